/*
 * Shows the closing screen of the self-return flow. It loads the current self return from the
 * repository and picks one thank-you message from its refund, damage, coverage and equipment
 * flags. The exit button, the back key and the toolbar home item all read the "origin" extra to
 * choose where to go next. A dashboard origin goes to MainActivity; any other origin refreshes the
 * contract summary, then opens MyContractDetailsActivity keyed by the contract, or MainActivity if
 * the refresh fails. The exit button may show a rating dialog first and navigates only when it is
 * dismissed, while the home item asks for confirmation.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.fragments.UserRatingDialogFragment;
import com.cyvalia.uh2.models.contract.ContractSummary;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.utils.GenUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity that presents user with confirmation that they are done with the self-return wizard
 */
public class SelfReturnThankYouActivity extends FenvoTorAppBarActivity {

    /**
     * Loaded once in onCreate; the exit button, back handler and exit dialog later read its
     * contract id to build the contract-details key, so it must be set before any of them run.
     */
    SelfReturn mSelfReturn;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_thank_you;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null result means no self return is available, so the screen cannot be built.
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();

        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // finish plus return stops the rest of onCreate, which would otherwise dereference the
            // null self return; the cleared-top MainActivity takes this screen's place.
            finish();
            return;
        }

        final TextView thankYouMessage = findViewById(R.id.thank_you_message);

        // The branches are tested in order and the first match wins. For example, a return with a
        // cash refund requested and no truck damage gets message 7 even if safe-move or trailer
        // flags are also set. Both refund branches require an undamaged truck, so a damaged truck
        // falls through to the coverage checks below.
        if (mSelfReturn.getCashRefundRequested() && !mSelfReturn.isTruckDamaged()) {
            // The destination entity name fills the placeholder in the message string.
            thankYouMessage.setText(getString(R.string.thank_you_message_7, mSelfReturn.getToEntityName()));

        } else if (mSelfReturn.getCheckRefundRequested() && !mSelfReturn.isTruckDamaged()) {
            // The total charges fill the placeholder of the check-refund message.
            thankYouMessage.setText(getString(R.string.thank_you_message_8,
                    mSelfReturn.getTotalCharges()));
            
        } else if ((mSelfReturn.getEquipmentModelCode().equals("BE") ||
                mSelfReturn.getEquipmentModelCode().equals("BP")) &&
                mSelfReturn.isCDW() && mSelfReturn.isTruckDamaged()) {
            // Reached only for the two listed equipment codes with CDW and a damaged truck; the
            // same codes without CDW get message 3 on the next branch.
            thankYouMessage.setText(R.string.thank_you_message_6);

        } else if ((mSelfReturn.getEquipmentModelCode().equals("BE") ||
                mSelfReturn.getEquipmentModelCode().equals("BP")) &&
                !mSelfReturn.isCDW() && mSelfReturn.isTruckDamaged()) {
            thankYouMessage.setText(R.string.thank_you_message_3);

        } else if (mSelfReturn.isSuperSafeMove() && mSelfReturn.isTruckDamaged() &&
                mSelfReturn.isHasTruck()) {
            thankYouMessage.setText(getString(R.string.thank_you_message_4));

        } else if (mSelfReturn.isSafeMove() && mSelfReturn.isExtraDamage() && mSelfReturn.isHasTruck()) {
            // Checked before the plain truck-damage case on the next branch, so a safe-move return
            // with both extra damage and truck damage gets message 3, not message 5.
            thankYouMessage.setText(R.string.thank_you_message_3);

        } else if (mSelfReturn.isSafeMove() && mSelfReturn.isTruckDamaged() && mSelfReturn.isHasTruck()) {
            thankYouMessage.setText(R.string.thank_you_message_5);

        } else if (mSelfReturn.isSafeTow() && mSelfReturn.isTrailerDamaged() && mSelfReturn.isHasTrailer()) {
            // Trailer branches also require isHasTrailer, so a return without a trailer never
            // matches them.
            thankYouMessage.setText(R.string.thank_you_message_trailer_4);

        } else if (!mSelfReturn.isSafeMove() && !mSelfReturn.isTruckDamaged() &&
                mSelfReturn.getAgreedPayment() && mSelfReturn.isHasTruck()) {
            // An undamaged truck without safe move gets message 1 when payment was agreed and
            // message 2 on the later branch when it was not.
            thankYouMessage.setText(getString(R.string.thank_you_message_1));

        } else if (!mSelfReturn.isTrailerDamaged() && mSelfReturn.getAgreedPayment() && mSelfReturn.isHasTrailer()) {
            // Matches whether or not safe tow is set, as long as the trailer is undamaged and
            // payment was agreed; an undamaged trailer without agreed payment matches no trailer
            // branch.
            thankYouMessage.setText(R.string.thank_you_message_trailer_1);

        } else if (!mSelfReturn.isSafeMove() && !mSelfReturn.isTruckDamaged() && !mSelfReturn.getAgreedPayment() &&
                mSelfReturn.isHasTruck()) {
            thankYouMessage.setText(getString(R.string.thank_you_message_2));

        } else if (!mSelfReturn.isSafeMove() && mSelfReturn.isTruckDamaged() && mSelfReturn.isHasTruck()) {
            thankYouMessage.setText(getString(R.string.thank_you_message_3));

        } else if (!mSelfReturn.isSafeTow() && mSelfReturn.isTrailerDamaged() && mSelfReturn.isHasTrailer()) {
            thankYouMessage.setText(R.string.thank_you_message_trailer_3);

        } else {
            // Fallback when none of the flag combinations above matches.
            thankYouMessage.setText(R.string.general_thank_you);
        }

        Button button = (Button)findViewById(R.id.exit);
        button.setOnClickListener((View v) -> {

            // Shown for both paths; only the contract-refresh path below hides it, in its
            // callbacks.
            showCenteredProgressBar(getString(R.string.loading));

            // A missing extra reads as 0, so it counts as the dashboard origin only if
            // ORIGIN_DASHBOARD is 0.
            if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {

                // When requestReview returns true, navigation waits for the rating dialog's
                // dismiss listener, so the user leaves only after closing the dialog; otherwise
                // navigation happens at once.
                if (GenUtils.requestReview(getApplication())) {
                    UserRatingDialogFragment dialog = new UserRatingDialogFragment();
                    dialog.setDismissListener((dialogInterface) -> {
                        Intent intent = new Intent(SelfReturnThankYouActivity.this, MainActivity.class);
                        // CLEAR_TOP with NEW_TASK brings an existing MainActivity to the front and
                        // removes the activities above it, which drops this flow from the back
                        // stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    });
                    dialog.show(getSupportFragmentManager(), null);
                } else {
                    Intent intent = new Intent(SelfReturnThankYouActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            } else {
                // The refresh runs on a new thread and delivers results on the main thread,
                // because the callbacks touch views and start activities.
                ContractUtils.refreshContractSummary(mSelfReturn.getContractId(), true)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ContractSummary>() {
                            @Override
                            public void onCompleted() {

                                // onCompleted follows a successful onNext, so the bar is hidden
                                // after navigation has already started.
                                hideCenteredProgressBar();
                            }

                            @Override
                            public void onError(Throwable e) {

                                // The error path hides the bar itself because onCompleted is not
                                // called after onError.
                                hideCenteredProgressBar();

                                // request failed, send user to welcome screen
                                Intent intent = new Intent(SelfReturnThankYouActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            }

                            @Override
                            public void onNext(ContractSummary contractSummary) {

                                // Uses the same rating gate as the dashboard path, but the
                                // destination is the refreshed contract's details screen.
                                if (GenUtils.requestReview(getApplication())) {
                                    UserRatingDialogFragment dialog = new UserRatingDialogFragment();
                                    dialog.setDismissListener((dialogInterface) -> {
                                        Intent intent = new Intent(SelfReturnThankYouActivity.this,
                                                MyContractDetailsActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The details screen finds the contract through the
                                        // combined key derived from the contract id.
                                        intent.putExtra("combinedKey",
                                                ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                                        startActivity(intent);
                                    });
                                    dialog.show(getSupportFragmentManager(), null);
                                } else {
                                    Intent intent = new Intent(SelfReturnThankYouActivity.this, MyContractDetailsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("combinedKey",
                                            ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                                    startActivity(intent);
                                }
                            }
                        });
            }
        });

        refreshToken();
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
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
    protected boolean displayFenvotorLogo() {
        return true;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        // The back-as-up button is labelled with the dismiss string.
        return getString(R.string.dismiss);
    }

    @Override
    public void onBackPressed() {

        // Back follows the same origin-based routing as the exit button but never shows the rating
        // dialog; the screen is left by starting the destination activity.
        showCenteredProgressBar(getString(R.string.loading));

        if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {

            Intent intent = new Intent(SelfReturnThankYouActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {
            // Same refresh as the exit button: success opens contract details, and failure falls
            // back to MainActivity.
            ContractUtils.refreshContractSummary(mSelfReturn.getContractId(), true)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ContractSummary>() {
                        @Override
                        public void onCompleted() {

                            hideCenteredProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {

                            hideCenteredProgressBar();

                            // request failed, send user to welcome screen
                            Intent intent = new Intent(SelfReturnThankYouActivity.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onNext(ContractSummary contractSummary) {

                            Intent intent = new Intent(SelfReturnThankYouActivity.this, MyContractDetailsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("combinedKey",
                                    ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                            startActivity(intent);
                        }
                    });
        }
    }

    @Override
    public void executeTokenTask(String customerId, String authorization) {

    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar home item asks for confirmation instead of navigating up directly; any other
        // item goes to the base class.
        if (id == android.R.id.home) {
            showExitAlertDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showExitAlertDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(
                this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.exit_prompt));

        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                Intent intent;
                // Stays empty on the dashboard path, so putExtras adds nothing there; on the other
                // path it carries the combinedKey for the details screen.
                Bundle bundle = new Bundle();

                if (getIntent().getIntExtra("origin", 0) == SelfReturnActivity.ORIGIN_DASHBOARD) {

                    intent = new Intent(SelfReturnThankYouActivity.this, MainActivity.class);

                } else {
                    intent = new Intent(SelfReturnThankYouActivity.this, MyContractDetailsActivity.class);
                    bundle.putString("combinedKey",
                            ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                // The intent is freshly created, so addFlags gives the same flags as the setFlags
                // calls elsewhere.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Choosing no only closes the prompt and keeps the user on this screen.
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
}
