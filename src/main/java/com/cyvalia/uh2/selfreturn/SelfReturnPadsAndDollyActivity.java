/*
 * An Android screen in a multi-step self-return flow that asks two yes/no questions, about pads
 * and about a dolly. onCreate loads the in-progress SelfReturn from SelfReturnRepository, draws
 * the step indicator through setSteps and wires four radio buttons plus a Continue button.
 * Continue checks that both questions are answered, writes the two flags into the SelfReturn,
 * stores it and opens SelfReturnCleanlinessActivity, forwarding the "origin" extra. The up and
 * back-as-up buttons open an exit dialog that reads the same "origin" extra to pick either
 * MainActivity or the contract details screen.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.utils.GenUtils;

public class SelfReturnPadsAndDollyActivity extends FenvoTorAppBarActivity implements View.OnClickListener {

    private TextView mStepCounter;
    /**
     * Set once in onCreate and used by setSteps, the Continue handler and the exit dialog, so
     * every later step relies on the null check in onCreate.
     */
    private SelfReturn mSelfReturn;
    private RadioButton padsAnswerYes;
    private RadioButton padsAnswerNo;
    private RadioButton dollyAnswerYes;
    private RadioButton dollyAnswerNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // return to the main screen if there is no self return object
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        // Without a SelfReturn, setSteps and the Continue handler would dereference null, so the
        // screen sends the user to MainActivity, finishes itself and returns before any views are
        // set up.
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        // find views
        mStepCounter = findViewById(R.id.step_counter);
        // Runs after mStepCounter is assigned because setSteps writes the counter text into it.
        setSteps();
        padsAnswerYes = findViewById(R.id.pads_answer_yes);
        // The radio buttons' click listener only gives haptic feedback; the answers themselves are
        // read from their checked state when Continue is pressed.
        padsAnswerYes.setOnClickListener(this);
        padsAnswerNo = findViewById(R.id.pads_answer_no);
        padsAnswerNo.setOnClickListener(this);
        dollyAnswerYes = findViewById(R.id.dolly_answer_yes);
        dollyAnswerYes.setOnClickListener(this);
        dollyAnswerNo = findViewById(R.id.dolly_answer_no);
        dollyAnswerNo.setOnClickListener(this);

        // add text
        padsAnswerYes.setText(R.string.yes);
        padsAnswerNo.setText(R.string.no);
        dollyAnswerYes.setText(R.string.yes);
        dollyAnswerNo.setText(R.string.no);

        // add listeners to the navigation buttons
        Button mContinueBtn = findViewById(R.id.continue_button);
        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both questions must have one checked button. For example, with pads set to yes
                // and neither dolly button checked, the second clause is true and the dialog
                // appears instead of moving on.
                if(!(padsAnswerYes.isChecked()  ||  padsAnswerNo.isChecked()) ||
                        !(dollyAnswerYes.isChecked()  ||  dollyAnswerNo.isChecked())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnPadsAndDollyActivity.this, R.style.AlertDialogTheme);
                    builder.setMessage(R.string.self_return_questions_error);

                    builder.setCancelable(true);

                    builder.setPositiveButton(
                            R.string.self_return_okay,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Closing the dialog changes nothing, so the user stays on
                                    // this screen with their current selections.
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    // Each flag is set from the current answer, so a "no" also replaces a value
                    // that came from the repository.
                    mSelfReturn.setUsedPadrack(padsAnswerYes.isChecked());
                    mSelfReturn.setUsedDolly(dollyAnswerYes.isChecked());

                    // The SelfReturn is stored before the next screen starts. This activity is not
                    // finished, so going back from the next screen returns here with the
                    // selections intact.
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);

                    Intent intent = new Intent(SelfReturnPadsAndDollyActivity.this, SelfReturnCleanlinessActivity.class);
                    // The extra defaults to 0 when absent and is passed on so later screens keep
                    // the same origin.
                    intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    /**
     * displays AlertDialog with option to exit, returning to MainActivity or to the contract details,
     * depending on the origin
     */
    private void showExitAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.exit_prompt));

        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle mBundle = new Bundle();
                Intent intent;

                // Only SelfReturnActivity.ORIGIN_DASHBOARD leads to MainActivity. Any other value,
                // including the 0 default unless that constant is 0, opens the contract details
                // screen with a combinedKey built from the contract id.
                if(getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD)
                    intent = new Intent(SelfReturnPadsAndDollyActivity.this, MainActivity.class);
                else {
                    intent = new Intent(SelfReturnPadsAndDollyActivity.this, MyContractDetailsActivity.class);
                    mBundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // On the MainActivity route the bundle stays empty, so no combinedKey is sent.
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });

        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    @Override
    public void onBackAsUpButtonClick(View v) {
        showExitAlertDialog();
    }

    /**
     * The action bar home item shows the same exit prompt as the back-as-up button; other items go
     * to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            showExitAlertDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // System back only calls super, so it leaves without the exit prompt that the up buttons
        // show.
        super.onBackPressed();
    }

    /**
     * Hides trailing step views by step count: 5 hides step6 and step7, 6 hides only step7, and
     * any other count hides none. The three highlight branches together match every case where a
     * truck is set, and each does the same thing: it highlights step2 and step3 and writes step 3
     * of the total. For example, 6 steps with truck and trailer hides step7 and shows "<step> 3
     * <of> 6". Without a truck nothing is highlighted and the counter text is left as is.
     */
    private void setSteps() {
        View firstStep = findViewById(R.id.step2);
        View secondStep = findViewById(R.id.step3);
        View thirdStep = findViewById(R.id.step6);
        View fourthStep = findViewById(R.id.step7);

        if(mSelfReturn.getStepsAmount() == 5) {
            thirdStep.setVisibility(View.GONE);
            fourthStep.setVisibility(View.GONE);
        } else if (mSelfReturn.getStepsAmount() == 6)
            fourthStep.setVisibility(View.GONE);

        if(mSelfReturn.isHasTruck() && !mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTowing()) {
            firstStep.setBackgroundResource(R.drawable.selected_item_rectangle);
            secondStep.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 3 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if(mSelfReturn.isHasTruck() && mSelfReturn.isHasTrailer()) {
            firstStep.setBackgroundResource(R.drawable.selected_item_rectangle);
            secondStep.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 3 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        } else if(mSelfReturn.isHasTruck() && mSelfReturn.isHasTowing()) {
            firstStep.setBackgroundResource(R.drawable.selected_item_rectangle);
            secondStep.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " 3 " + getString(R.string.of) + " " + mSelfReturn.getStepsAmount());
        }
    }

    /**
     * These overrides answer the base app bar activity's questions about title, layout, header,
     * footer and logo; their null, 0 and boolean results go to it unchanged.
     */
    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_pads_and_dolly;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    /////////////////
    // FenvoTorAppBarActivity methods
    /////////////////

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    /**
     * The base class's token callbacks do nothing on this screen.
     */
    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public void executeTokenTask(String userID, String password) {

    }

    /**
     * Shared by the four radio buttons. It only triggers vibration feedback through the
     * application context and records no answer.
     */
    @Override
    public void onClick(View v) {
        v.getId();

        GenUtils.vibrationFeedback(getApplicationContext());
    }
}
