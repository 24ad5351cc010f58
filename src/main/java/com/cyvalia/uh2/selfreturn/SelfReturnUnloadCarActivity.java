/*
 * Walks the user through unloading a car as a series of instruction screens. Each screen pairs a
 * text string with an image loaded by Glide: twelve screens for equipment code AT and eight for
 * TD. onCreate loads the shared SelfReturn from SelfReturnRepository, marks progress in the step
 * bar through setSteps, and at once offers a dialog to skip ahead. A single counter,
 * mStepCounterNumber, indexes the shown screen, and the continue and back handlers move it and
 * redraw. Every forward exit stores the SelfReturn before starting the next activity and forwards
 * the "origin" extra. The home button asks before leaving to the dashboard or contract details.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.utils.GenUtils;

/*
 *  Instructions for unloading the car, with different instructions for autotrailers and tow dolly types
 */
public class SelfReturnUnloadCarActivity extends FenvoTorAppBarActivity {
    /**
     * Base number from which setSteps derives the current position in the overall flow: plus one
     * or two with a truck and towing, minus one with towing only.
     */
    public static final int DISCONNECT_STEPS = 4;
    /**
     * Equipment model codes compared with getEquipmentModelCode() in onCreate to pick the tow
     * dolly or autotrailer instruction set and its button handlers.
     */
    public static final String MODEL_TD = "TD";
    public static final String MODEL_AT = "AT";
    /**
     * Loaded once in onCreate and read by all handlers; it is written back to the repository
     * before each forward navigation, but not on the exit path.
     */
    private SelfReturn mSelfReturn;
    /**
     * Zero-based index of the shown instruction screen, starting at 0 by Java default, so index n
     * shows the string and image numbered n+1. The next and previous methods change it first and
     * then branch on the new value.
     */
    private int mStepCounterNumber;
    /**
     * Back starts hidden and becomes visible at index 1; continue's label changes on the last
     * screen of each sequence.
     */
    private Button mContinue, mBack;
    private ImageView mExampleImage;
    private ImageView[] dots;
    /**
     * Holds the step-of-total text written by setSteps, so it must be looked up before setSteps
     * runs.
     */
    private TextView mStepCounter;
    private TextView mStepText;


    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_unload_car;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // If the repository has no SelfReturn, an error toast is shown and MainActivity is started
        // with CLEAR_TOP and NEW_TASK. The early return skips every view lookup and listener
        // setup, so none of the code below runs with a null mSelfReturn.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn==null){
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent i = new Intent(this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            return;
        }
        // Looked up ahead of setSteps, which writes into it.
        mStepCounter = findViewById(R.id.step_counter);

        setSteps();

        // The skip prompt appears on every creation, over the first instruction. Because
        // setCancelable(false) is set, it closes only through yes or no.
        AlertDialog.Builder alertSkipDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertSkipDialog.setMessage(getResources().getString(R.string.disconnect_skip_towing_message));
        alertSkipDialog.setCancelable(false);

        alertSkipDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Yes takes the same path as the skip menu item: it stores the SelfReturn, then
                // opens the disconnect-trailer screen with the incoming origin, which reads as 0
                // when the extra is absent.
                SelfReturnRepository.storeSelfReturn(mSelfReturn);
                Intent i = new Intent(SelfReturnUnloadCarActivity.this, SelfReturnDisconnectTrailerActivity.class);
                i.putExtra("origin", getIntent().getIntExtra("origin", 0));
                startActivity(i);
            }
        });

        alertSkipDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog alertSkipDialogbox = alertSkipDialog.create();
        alertSkipDialogbox.show();


        mStepText = findViewById(R.id.unload_car_text);
        mContinue = findViewById(R.id.btn_continue);
        mBack = findViewById(R.id.btn_back);
        // Back is hidden on the first screen; nextATStep and nextTDStep make it visible once the
        // index reaches 1.
        mBack.setVisibility(View.GONE);
        mExampleImage = findViewById(R.id.unload_car_images);

        // Only AT and TD set the first text and image and wire the buttons. Any other code leaves
        // continue and back without listeners, so tapping them does nothing. The comparison calls
        // equals on the returned code, which throws if that code is null.
        if (mSelfReturn.getEquipmentModelCode().equals(MODEL_AT)){
            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_1)
                    .into(mExampleImage);
            mStepText.setText(getString(R.string.unload_at_1));

            mContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nextATStep();
                }
            });

            mBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    previousATStep();
                }
            });

        }else if (mSelfReturn.getEquipmentModelCode().equals(MODEL_TD)){
            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_1)
                    .into(mExampleImage);
            mStepText.setText(getString(R.string.unload_td_1));

            mContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nextTDStep();
                }
            });

            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    previousTDStep();
                }
            });
        }

        // Debug logs of the model code and towing trim id; they do not affect the flow.
        GenUtils.logD("TAG", "MODELCODE: " +  mSelfReturn.getEquipmentModelCode());
        GenUtils.logD("TAG", "TRIMID" +  mSelfReturn.getTowingTrimId());
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    /**
     * Asks before leaving the flow, opened from the home menu item. On yes, an origin equal to
     * SelfReturnActivity.ORIGIN_DASHBOARD leads to MainActivity with an empty bundle. Any other
     * origin leads to MyContractDetailsActivity with a combinedKey built from the contract id.
     * Both intents add CLEAR_TOP and NEW_TASK, and the SelfReturn is not stored on this path.
     */
    private void showExitAlertDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertBuilder.setMessage(getString(R.string.exit_prompt));

        alertBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                Intent i;
                if(getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {
                    i = new Intent(SelfReturnUnloadCarActivity.this, MainActivity.class);
                } else {
                    i = new Intent(SelfReturnUnloadCarActivity.this, MyContractDetailsActivity.class);
                    bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(bundle);
                startActivity(i);
            }
        });

        alertBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog exitAlert = alertBuilder.create();
        exitAlert.show();
    }

    /**
     * Advances the autotrailer sequence by incrementing the index, then showing unload_at and
     * image number index+1. Index 1 also reveals back, and index 11 (screen 12) relabels continue.
     * Index 12 is not a screen but the exit. For example, on screen 12 a tap raises the index from
     * 11 to 12, which resets it to 11, stores the SelfReturn and starts the next activity.
     */
    private void nextATStep(){
        mStepCounterNumber++;
        if (mStepCounterNumber == 1){
            mStepText.setText(getString(R.string.unload_at_2));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_2)
                    .into(mExampleImage);

            mBack.setVisibility(View.VISIBLE);

        } else if (mStepCounterNumber == 2){
            mStepText.setText(getString(R.string.unload_at_3));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_3)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 3){
            mStepText.setText(getString(R.string.unload_at_4));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_4)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 4){
            mStepText.setText(getString(R.string.unload_at_5));
            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_5)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 5){
            mStepText.setText(getString(R.string.unload_at_6));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_6)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 6) {
            mStepText.setText(getString(R.string.unload_at_7));
            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_7)
                    .into(mExampleImage);


        }
        else if (mStepCounterNumber == 7){
            mStepText.setText(getString(R.string.unload_at_8));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_8)
                    .into(mExampleImage);


        }  else if (mStepCounterNumber == 8){
            mStepText.setText(getString(R.string.unload_at_9));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_9)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 9){
            mStepText.setText(getString(R.string.unload_at_10));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_10)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 10){
            mStepText.setText(getString(R.string.unload_at_11));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_11)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 11){
            mStepText.setText(getString(R.string.unload_at_12));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_12)
                    .into(mExampleImage);
            // The last autotrailer screen switches continue to the continue-button label;
            // previousATStep restores next when the index falls back to 10.
            mContinue.setText(R.string.self_return_continue_button);

        }else if (mStepCounterNumber == 12){
            // The counter goes back to the last step on leaving, so returning to this activity
            // and tapping again leaves once more. With a truck the next screen is parking location;
            // otherwise it is disconnecting the trailer.
            mStepCounterNumber = 11;
            // Stored before either branch starts its activity, so both next screens follow the
            // same save.
            SelfReturnRepository.storeSelfReturn(mSelfReturn);
            if(mSelfReturn.isHasTruck()) {
                Intent i = new Intent(this, SelfReturnParkingLocationActivity.class);
                i.putExtra("origin", getIntent().getIntExtra("origin", 0));
                startActivity(i);
            } else {
                Intent i = new Intent(this, SelfReturnDisconnectTrailerActivity.class);
                i.putExtra("origin", getIntent().getIntExtra("origin", 0));
                startActivity(i);
            }
        }

    }

    /**
     * Same scheme as nextATStep for the tow dolly's eight screens. Index 1 reveals back, and index
     * 7 shows the last screen and relabels continue. Index 8 resets to 7, stores the SelfReturn
     * and goes to parking location with a truck, or to disconnect trailer without one.
     */
    private void nextTDStep(){
        mStepCounterNumber++;
        if (mStepCounterNumber == 1){
            mStepText.setText(getString(R.string.unload_td_2));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_2)
                    .into(mExampleImage);

            mBack.setVisibility(View.VISIBLE);

        } else if (mStepCounterNumber == 2){
            mStepText.setText(getString(R.string.unload_td_3));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_3)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 3){
            mStepText.setText(getString(R.string.unload_td_4));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_4)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 4){
            mStepText.setText(getString(R.string.unload_td_5));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_5)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 5){
            mStepText.setText(getString(R.string.unload_td_6));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_6)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 6) {
            mStepText.setText(getString(R.string.unload_td_7));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_7)
                    .into(mExampleImage);

        } else if (mStepCounterNumber == 7) {
            mStepText.setText(getString(R.string.unload_td_8));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_8)
                    .into(mExampleImage);
            mContinue.setText(R.string.self_return_continue_button);

        }else if (mStepCounterNumber == 8){
            // Without this reset, the next tap from the last screen would raise the index to 9,
            // which matches no branch, so nothing would happen.
            mStepCounterNumber = 7;
            SelfReturnRepository.storeSelfReturn(mSelfReturn);
            if(mSelfReturn.isHasTruck()) {
                Intent i = new Intent(this, SelfReturnParkingLocationActivity.class);
                i.putExtra("origin", getIntent().getIntExtra("origin", 0));
                startActivity(i);
            } else {
                Intent i = new Intent(this, SelfReturnDisconnectTrailerActivity.class);
                i.putExtra("origin", getIntent().getIntExtra("origin", 0));
                startActivity(i);
            }
        }
    }

    /**
     * Steps back one autotrailer screen by decrementing, then redrawing for the new index. Index 0
     * hides back, so the button cannot push the counter below 0. Index 10 restores the next label
     * that index 11 replaced. No branch handles 11, because pressing back from the highest index,
     * 11, lands on 10.
     */
    private void previousATStep(){
        mStepCounterNumber--;
        if (mStepCounterNumber == 0){
            mStepText.setText(getString(R.string.unload_at_1));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_1)
                    .into(mExampleImage);

            // INVISIBLE keeps the button's layout space, unlike the GONE set in onCreate.
            mBack.setVisibility(View.INVISIBLE);

        } else if (mStepCounterNumber == 1){
            mStepText.setText(getString(R.string.unload_at_2));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_2)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 2){
            mStepText.setText(getString(R.string.unload_at_3));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_3)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 3){
            mStepText.setText(getString(R.string.unload_at_4));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_4)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 4){
            mStepText.setText(getString(R.string.unload_at_5));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_5)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 5){
            mStepText.setText(getString(R.string.unload_at_6));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_6)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 6) {
            mStepText.setText(getString(R.string.unload_at_7));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_7)
                    .into(mExampleImage);

        }
        else if (mStepCounterNumber == 7){
            mStepText.setText(getString(R.string.unload_at_8));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_8)
                    .into(mExampleImage);


        }  else if (mStepCounterNumber == 8){
            mStepText.setText(getString(R.string.unload_at_9));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_9)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 9){
            mStepText.setText(getString(R.string.unload_at_10));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_10)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 10){
            mStepText.setText(getString(R.string.unload_at_11));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_at_step_11)
                    .into(mExampleImage);
            mContinue.setText(getString(R.string.next));

        }
    }

    /**
     * Tow dolly counterpart of previousATStep. Going back from index 7, the last screen, lands on
     * 6, which restores the next label; index 0 shows screen 1 and hides back.
     */
    private void previousTDStep(){
        mStepCounterNumber--;
        if (mStepCounterNumber == 0){
            mStepText.setText(getString(R.string.unload_td_1));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_1)
                    .into(mExampleImage);

            mBack.setVisibility(View.INVISIBLE);

        } else if (mStepCounterNumber == 1){
            mStepText.setText(getString(R.string.unload_td_2));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_2)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 2){
            mStepText.setText(getString(R.string.unload_td_3));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_3)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 3){
            mStepText.setText(getString(R.string.unload_td_4));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_4)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 4){
            mStepText.setText(getString(R.string.unload_td_5));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_5)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 5){
            mStepText.setText(getString(R.string.unload_td_6));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_6)
                    .into(mExampleImage);


        } else if (mStepCounterNumber == 6) {
            mStepText.setText(getString(R.string.unload_td_7));

            Glide.with(getApplicationContext())
                    .load(R.drawable.unload_td_step_7)
                    .into(mExampleImage);
            mContinue.setText(getString(R.string.next));

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the skip menu before letting the base class add its items; returning true lets
        // the menu show.
        getMenuInflater().inflate(R.menu.menu_skip_disconnect_trailer, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home opens the exit confirmation. Skip stores the SelfReturn and jumps to the
        // disconnect-trailer screen with the origin, like the yes button of the dialog shown in
        // onCreate. Any other item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home: {
                showExitAlertDialog();
                return true;
            }
            case R.id.skip: {
                SelfReturnRepository.storeSelfReturn(mSelfReturn);
                Intent i = new Intent(SelfReturnUnloadCarActivity.this, SelfReturnDisconnectTrailerActivity.class);
                i.putExtra("origin", getIntent().getIntExtra("origin", 0));
                startActivity(i);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }


    }

    /**
     * Marks progress in the flow's step bar made of views step2 to step7. A getStepsAmount() of 5
     * hides step6 and step7, 6 hides step7, and any other value leaves all of them shown. The
     * current step derives from DISCONNECT_STEPS and the equipment flags, and bars up to it get
     * the selected background. Example: a truck with towing and a dolly but no move deal gives 4+2
     * = 6, highlights step2 through step6, and shows the step string, 6, the of string, and the
     * total.
     */
    private void setSteps() {
        View step2 = findViewById(R.id.step2);
        View step3 = findViewById(R.id.step3);
        View step4 = findViewById(R.id.step4);
        View step5 = findViewById(R.id.step5);
        View step6 = findViewById(R.id.step6);
        View step7 = findViewById(R.id.step7);

        int currentStep = DISCONNECT_STEPS;

        if(mSelfReturn.getStepsAmount() == 5) {
            step6.setVisibility(View.GONE);
            step7.setVisibility(View.GONE);
        } else if(mSelfReturn.getStepsAmount() == 6) {
            step7.setVisibility(View.GONE);
        }

        // Determine current step
        if(mSelfReturn.isHasTruck() && mSelfReturn.isHasTowing()) {
            if(mSelfReturn.isHasDolly() || mSelfReturn.isHasPadRack()) {
                if(mSelfReturn.isHasMoveDeal()) {
                    currentStep = DISCONNECT_STEPS+1;
                    step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                    step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                    step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                    step5.setBackgroundResource(R.drawable.selected_item_rectangle);
                } else {
                    currentStep = DISCONNECT_STEPS+2;
                    step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                    step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                    step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                    step5.setBackgroundResource(R.drawable.selected_item_rectangle);
                    step6.setBackgroundResource(R.drawable.selected_item_rectangle);
                }
            } else {
                currentStep = DISCONNECT_STEPS+1;
                step2.setBackgroundResource(R.drawable.selected_item_rectangle);
                step3.setBackgroundResource(R.drawable.selected_item_rectangle);
                step4.setBackgroundResource(R.drawable.selected_item_rectangle);
                step5.setBackgroundResource(R.drawable.selected_item_rectangle);
            }
            mStepCounter.setText(getString(R.string.step) + " " + currentStep +" "+ getString(R.string.of) +" " + mSelfReturn.getStepsAmount());
        } else if(mSelfReturn.isHasTowing()) {
            currentStep = DISCONNECT_STEPS-1;
            step2.setBackgroundResource(R.drawable.selected_item_rectangle);
            step3.setBackgroundResource(R.drawable.selected_item_rectangle);
            mStepCounter.setText(getString(R.string.step) + " " + currentStep +" "+ getString(R.string.of) +" " + mSelfReturn.getStepsAmount());
        }
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    /**
     * The base class's token callbacks have no work to do on this screen.
     */
    @Override
    public void executeTokenTask(String tokenType, String token) {

    }

    @Override
    public void onFetchTokenFailed() {
    }


}
