/*
 * Walks the user through a four-page guide with Continue and Back buttons; each page swaps the
 * instruction text, loads an example image with Glide and moves the highlighted dot in a row built
 * at runtime. The self-return record is loaded once in onCreate. Each forward exit stores it back
 * through SelfReturnRepository and then starts SelfReturnParkingLocationActivity with the incoming
 * "origin" extra. Those exits are finishing the last page, confirming the skip prompt shown on
 * open, or the skip menu item. mStepCounterNumber is the page index that nextStep and previousStep
 * both read and change. A separate row of step views at the top shows how far the whole return
 * flow has come, based on the record's flags.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;

public class SelfReturnDisconnectTrailerActivity extends FenvoTorAppBarActivity {
    /**
     * Self-return record for this flow; it is written back with storeSelfReturn each time the user
     * moves on to the parking step.
     */
    private SelfReturn mSelfReturn;
    private TextView stepText;
    private Button mContinue;
    private Button mBack;
    private LinearLayout pagerIndicator;
    /**
     * One indicator view per page, DISCONNECT_STEPS long; dots[i] is highlighted while page i is
     * shown.
     */
    private ImageView[] dots;
    /**
     * Zero-based index of the page on screen, starting at the field default 0; nextStep undoes its
     * own increment past 3, and Back is hidden on page 0, so clicks keep it within 0 to 3.
     */
    private int mStepCounterNumber;
    private TextView mStepCounter;
    private ImageView mExampleImage;

    /**
     * Number of pages in the guide; it sizes the dot array, so adding a page also needs a new
     * branch in both nextStep and previousStep.
     */
    public static final int DISCONNECT_STEPS = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a record there is nothing to show or save, so the user is sent to MainActivity
        // with the screens above it cleared, and this screen closes.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        mStepCounter = findViewById(R.id.step_counter);
        // setSteps reads both mSelfReturn and the step counter view, so it runs only after the
        // null check and the lookup above.
        setSteps();

        // Prompt shown on every creation, before any page is used; it is not cancelable, so the
        // user must choose. Yes saves the record and jumps to the parking step, while No only
        // closes the prompt and leaves page 1 showing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(getResources().getString(R.string.disconnect_skip_towing_message));
        builder.setCancelable(false);
        builder.setPositiveButton(
                R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        SelfReturnRepository.storeSelfReturn(mSelfReturn);
                        Intent intent = new Intent(SelfReturnDisconnectTrailerActivity.this, SelfReturnParkingLocationActivity.class);
                        // Forwards the caller's origin so later screens can pick their exit
                        // target; 0 is sent when the extra is absent.
                        intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                        startActivity(intent);
                    }
                });

        builder.setNegativeButton(
                R.string.no,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder.create().show();

        stepText = findViewById(R.id.self_return_disconnect_trailer_text);
        // Page 0 content is set here directly, because nextStep and previousStep only handle moves
        // between pages.
        stepText.setText(R.string.self_return_disconnect_step_1);

        pagerIndicator = findViewById(R.id.pager_indicator);
        mExampleImage = findViewById(R.id.self_return_disconnect_trailer_images);
        Glide.with(this).load(R.drawable.njnb_wiring).into(mExampleImage);

        mContinue = findViewById(R.id.btn_continue);
        mContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
            }
        });

        mBack = findViewById(R.id.btn_back);
        mBack.setVisibility(View.GONE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousStep();
            }
        });

        // Builds the dots once pagerIndicator has been looked up; nextStep and previousStep index
        // into dots, so this must run in onCreate before any button click.
        setUiPageViewController();

    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        // The up button reads as cancel; pressing it goes through onBackAsUpButtonClick to the
        // exit prompt.
        return getString(R.string.cancel);
    }

    /**
     * Asks whether to leave the flow without saving. On yes, an origin equal to
     * SelfReturnActivity.ORIGIN_DASHBOARD leads to MainActivity, and any other value leads to
     * contract details keyed by the combined key of the record's contract. NEW_TASK plus CLEAR_TOP
     * removes the screens above the target if it is already in the stack.
     */
    private void showExitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

        builder.setMessage(getString(R.string.exit_prompt));
        builder.setPositiveButton(
                getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Bundle bundle = new Bundle();
                        Intent intent;

                        if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {
                            intent = new Intent(SelfReturnDisconnectTrailerActivity.this, MainActivity.class);
                        } else {
                            intent = new Intent(SelfReturnDisconnectTrailerActivity.this, MyContractDetailsActivity.class);
                            bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));

                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);

                        startActivity(intent);

                    }
                });

        builder.setNegativeButton(
                getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();

    }


    @Override
    public void onBackAsUpButtonClick(View view) {
        showExitAlertDialog();
    }

    /**
     * Advances one page: the counter is bumped first, then the branch for the new index sets the
     * text and image and moves the highlight from dot n-1 to dot n. For example, at index 2 a
     * click makes it 3, shows step 4, lights dots[3], clears dots[2] and relabels Continue. A
     * click at index 3 makes it 4, which is undone at once so the counter stays on the last page
     * while the parking step starts.
     */
    private void nextStep() {
        mStepCounterNumber++;
        if (mStepCounterNumber == 1) {
            stepText.setText(R.string.self_return_disconnect_step_2);
            Glide.with(this).load(R.drawable.njnb_safety_chains).into(mExampleImage);
            dots[mStepCounterNumber].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
            dots[mStepCounterNumber - 1].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nonselected_item_dot));
            // Leaving page 0 is the only point where going back becomes possible, so Back is shown
            // here.
            mBack.setVisibility(View.VISIBLE);
        } else if (mStepCounterNumber == 2) {
            stepText.setText(R.string.self_return_disconnect_step_3);
            Glide.with(this).load(R.drawable.njnb_coupler).into(mExampleImage);
            dots[mStepCounterNumber].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
            dots[mStepCounterNumber - 1].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nonselected_item_dot));
        } else if (mStepCounterNumber == 3) {
            stepText.setText(R.string.self_return_disconnect_step_4);
            Glide.with(this).load(R.drawable.njnb_lift).into(mExampleImage);
            dots[mStepCounterNumber].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
            dots[mStepCounterNumber - 1].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nonselected_item_dot));
            // On the last page the label changes, because the next click leaves this screen.
            mContinue.setText(getString(R.string.self_return_continue_button));
        } else if (mStepCounterNumber == 4) {
            // Stepping back to 3 keeps dots indexing in range and leaves the last page correct if
            // the user comes back here from the parking step.
            mStepCounterNumber--;
            SelfReturnRepository.storeSelfReturn(mSelfReturn);
            Intent intent = new Intent(this, SelfReturnParkingLocationActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);
        }
    }

    /**
     * Mirror of nextStep: it decrements first, then shows the page for the new index and moves the
     * highlight from dot n+1 back to dot n.
     */
    private void previousStep() {
        mStepCounterNumber--;
        if (mStepCounterNumber == 0) {
            stepText.setText(R.string.self_return_disconnect_step_1);
            Glide.with(this).load(R.drawable.njnb_wiring).into(mExampleImage);
            dots[mStepCounterNumber].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
            dots[mStepCounterNumber + 1].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nonselected_item_dot));
            // No step before the first one
            mBack.setVisibility(View.GONE);
        } else if (mStepCounterNumber == 1) {
            stepText.setText(R.string.self_return_disconnect_step_2);
            Glide.with(this).load(R.drawable.njnb_safety_chains).into(mExampleImage);
            dots[mStepCounterNumber].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
            dots[mStepCounterNumber + 1].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nonselected_item_dot));
        } else if (mStepCounterNumber == 2) {
            stepText.setText(R.string.self_return_disconnect_step_3);
            Glide.with(this).load(R.drawable.njnb_coupler).into(mExampleImage);
            dots[mStepCounterNumber].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
            dots[mStepCounterNumber + 1].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.nonselected_item_dot));
            // Going back from the last page restores the plain Next label that nextStep replaced.
            mContinue.setText(getString(R.string.next));
        } else if (mStepCounterNumber == 3) {
            SelfReturnRepository.storeSelfReturn(mSelfReturn);
            Intent intent = new Intent(this, SelfReturnParkingLocationActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);
        }
    }

    /**
     * Creates DISCONNECT_STEPS unselected dot views with equal side margins and appends them to
     * pagerIndicator. It then highlights the first, matching the page shown on open. Each call
     * appends a further set of views, so it is run once, from onCreate.
     */
    private void setUiPageViewController () {
        dots = new ImageView[DISCONNECT_STEPS];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselected_item_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) getResources().getDimension(R.dimen.spacing_micro), 0, (int) getResources().getDimension(R.dimen.spacing_micro), 0);

            pagerIndicator.addView(dots[i], params);
        }

        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selected_item_dot));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the skip item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_skip_disconnect_trailer, menu);

        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Skip saves the record and goes to the parking step, the same as finishing the last page.
     * Home opens the exit prompt, and any other item goes to the base class; both handled items
     * return true to mark the event consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.skip) {
            SelfReturnRepository.storeSelfReturn(mSelfReturn);
            Intent intent = new Intent(this, SelfReturnParkingLocationActivity.class);
            intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
            startActivity(intent);

        } else if (id == android.R.id.home) {
            showExitAlertDialog();
            return true;


        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Fills the flow's progress row. Views step6 and step7 are hidden when the record's total is 5
     * or 6, then views are filled up to the current position and the label reads step X of total.
     * With truck and trailer, X is 6 when a dolly or pad rack is present without a move deal, else
     * 5; for trailer only, or towing, X is 4. Example: truck, trailer, dolly, no move deal, total
     * 7 gives step2 to step6 filled and "step 6 of 7". If none of these flags hold, nothing is
     * filled and the label is left as it is.
     */
    private void setSteps() {

        View step2 = findViewById(R.id.step2);
        View step3 = findViewById(R.id.step3);
        View step4 = findViewById(R.id.step4);
        View step5 = findViewById(R.id.step5);
        View step6 = findViewById(R.id.step6);
        View step7 = findViewById(R.id.step7);

        // Any total other than 5 or 6 leaves every step view visible.
        if (mSelfReturn.getStepsAmount() == 5) {
            step6.setVisibility(View.GONE);
            step7.setVisibility(View.GONE);
        } else if (mSelfReturn.getStepsAmount() == 6) {
            step7.setVisibility(View.GONE);
        }

        int current = 1;

        if (mSelfReturn.isHasTruck() && mSelfReturn.isHasTrailer()) {
            if ((mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) && !mSelfReturn.isHasMoveDeal()) {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
                step6.setBackgroundResource(R.drawable.selected_item_rectangle);
                current = 6;
            } else {
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
                current = 5;
            }
            mStepCounter.setText(getString(R.string.step) + " " + current + " " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTrailer()) {
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            step3.setBackgroundResource(R.drawable.selected_item_rectangle);
            step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 4 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if (mSelfReturn.isHasTowing()) {
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            step3.setBackgroundResource(R.drawable.selected_item_rectangle);
            step4.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 4 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        }

    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    /**
     * No token handling happens on this screen; both token callbacks are empty.
     */
    @Override
    public void executeTokenTask(String accessToken, String refreshToken) {

    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_disconnect_trailer;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }
}
