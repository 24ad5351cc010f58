/*
 * Shows the charges for the current self return and sends the user on to payment, refund or
 * closing the contract. onCreate loads the self return, shows a progress bar, wires the buttons
 * and asks for a token; executeTokenTask then calls getContractCharges, which builds a charge
 * request and sends it on a background thread. The response is turned into Charges and Taxes
 * lists, totalled and stored on the self return, and it sets the total and the continue button's
 * text. The self return is the state every handler shares: onResume reloads it and subtracts any
 * gift card amount. The continue button's handler reads both amounts to pick the next screen.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.MyContractDetailsActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.adapters.SelfReturnChargesAdapter;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.contract.ChargesInput;
import com.cyvalia.uh2.models.contract.ContractChargesRequest;
import com.cyvalia.uh2.models.selfreturn.Charges;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.models.selfreturn.Taxes;
import com.cyvalia.uh2.models.selfreturndisplaycharges.ChargesRequest;
import com.cyvalia.uh2.models.selfreturndisplaycharges.Result;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.ContractChargesServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelfReturnChargesDetailsActivity extends FenvoTorAppBarActivity {

    /**
     * Tax type code IDs written into the Taxes entries built from the response's tax summary.
     */
    private static final int GST = 6;
    private static final int PROV = 7;

    private RecyclerView mRecyclerView;
    private Button mContinueButton;
    private TextView mGiftCard;
    private TextView mTotalText;
    private TextView mTotalAmount;
    private TextView mGiftCardText;
    private TextView mGiftCardAmount;
    private RelativeLayout mGiftCardContainer;

    /**
     * Self return read from SelfReturnRepository; handlers edit this object and changes reach
     * storage only through storeSelfReturn.
     */
    private SelfReturn mSelfReturn;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContinueButton = (Button) findViewById(R.id.continue_button);
        mGiftCardContainer = (RelativeLayout) findViewById(R.id.gift_card_container);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mTotalText = (TextView) findViewById(R.id.text_total);
        mTotalAmount = (TextView) findViewById(R.id.amount_total);
        mGiftCardText = (TextView) findViewById(R.id.certificate_description);
        mGiftCardAmount = (TextView) findViewById(R.id.certificate_amount);
        mGiftCard = (TextView) findViewById(R.id.process_certificate);

        // Get our current self return object from Realm
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        // With no self return to work on, the user is sent to MainActivity with the back stack
        // cleared. The early return skips the listeners and the charges request, which would
        // otherwise read the null field.
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent exit = new Intent(this, MainActivity.class);
            exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(exit);
            finish();
            return;
        }

        // Stays up until displayCharges or the request's onError hides it.
        showCenteredProgressBar(getString(R.string.loading));

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent it = new Intent(SelfReturnChargesDetailsActivity.this, SelfReturnAuthorizePaymentActivity.class);
                // Forwards the origin extra, defaulting to 0, to the next screen.
                it.putExtra("origin", getIntent().getIntExtra("origin", 0));

                // Checked before the zero case, so any net amount below zero lands here. For
                // example, charges of 40 with a gift card of 50 give -10, and charges of -5 with
                // no gift card give -5. Both ask for confirmation before going to the payment
                // screen.
                if (mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount() < 0.00) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnChargesDetailsActivity.this, R.style.AlertDialogTheme);
                    builder.setMessage(getString(R.string.submit_payment));
                    builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Stores the self return before leaving so the stored copy matches
                            // this screen's object.
                            SelfReturnRepository.storeSelfReturn(mSelfReturn);
                            startActivity(it);
                            dialog.dismiss();

                        }
                    });
                    builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert11 = builder.create();
                    alert11.show();

                } else if (mSelfReturn.getTotalCharges() == 0.00) {
                    // Reached only when total minus gift card is not negative and the total is
                    // exactly 0. Charges 0 and gift card 0 give 0, which is not below 0, so this
                    // branch is taken. After confirmation the contract is closed through the
                    // thank-you screen and not the payment screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SelfReturnChargesDetailsActivity.this, R.style.AlertDialogTheme);
                    builder.setMessage(getString(R.string.close_contract_prompt));
                    builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            SelfReturnRepository.storeSelfReturn(mSelfReturn);
                            Intent intent = new Intent(SelfReturnChargesDetailsActivity.this, SelfReturnThankYouActivity.class);
                            startActivity(intent);
                        }
                    });
                    builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    // A positive net amount goes straight to the payment screen without a prompt.
                    startActivity(it);
                }
            }
        });

        mGiftCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the self return first, then opens the certificates screen with the same
                // origin extra.
                SelfReturnRepository.storeSelfReturn(mSelfReturn);
                Intent intent = new Intent(SelfReturnChargesDetailsActivity.this, SelfReturnCertificatesActivity.class);
                intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                startActivity(intent);
            }
        });

        refreshToken();

    }

    @Override
    public void executeTokenTask(String accessToken, String tokenType) {
        // Starts the charges request with the given access token; the token type is not used.
        getContractCharges(accessToken);
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return getString(R.string.cancel);
    }

    protected boolean suppressFooter() {
        return true;
    }

    protected boolean suppressUpButton() {
        return false;
    }

    protected boolean showSignInOption() {
        return false;
    }

    /**
     * Does nothing here, so no charges request is sent and the progress bar from onCreate is not
     * hidden by this class.
     */
    @Override
    public void onFetchTokenFailed() {
    }

    /**
     * The screen layout; the views looked up in onCreate are expected in it.
     */
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_charges_details;
    }

    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    protected boolean displayFenvotorLogo() {return true;}

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    private void showExitAlertDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.exit_prompt));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent;
                Bundle bundle = new Bundle();
                // An origin equal to ORIGIN_DASHBOARD returns to MainActivity with an empty
                // bundle. Any other origin opens the contract details with the combined key built
                // from this contract's ID.
                if(getIntent().getIntExtra("origin",0) == SelfReturnActivity.ORIGIN_DASHBOARD)
                    intent = new Intent(SelfReturnChargesDetailsActivity.this, MainActivity.class);
                else {
                    intent = new Intent(SelfReturnChargesDetailsActivity.this, MyContractDetailsActivity.class);
                    bundle.putString("combinedKey", ContractUtils.getCombinedKey(mSelfReturn.getContractId()));
                }
                // NEW_TASK with CLEAR_TOP drops the self-return screens above the target activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    public void onBackAsUpButtonClick(View view) {
        showExitAlertDialog();
    }


    /**
     * Builds the return-charge request from the self return and sends it. The response fills the
     * self return's charges, taxes and total and sets up the continue button. Must run after
     * mSelfReturn is loaded, since every field of the request comes from it.
     */
    public void getContractCharges(String accessToken) {
        ContractChargesServiceInterface mContractChargesService = ServiceGenerator.provideContractChargesService();

        ContractChargesRequest request = new ContractChargesRequest();
        // The type string, source code 37, charge view type 2 and the final-return flag are fixed
        // for every request.
        request.setType("ReturnChargeRequest:#ContractChargeServiceModel.Request");
        request.setSystemSourceCodeId(37);
        request.setIsFinalReturn(true);
        request.setChargeViewType(2);
        request.setContractID(mSelfReturn.getContractId());
        request.setOdometerInValue(mSelfReturn.getOdometerIn());

        // The receive date is the moment the request is built, not a stored value.
        request.setReceiveDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));

        request.setReceivingEntity(mSelfReturn.getToEntityCode());

        request.setReceivingFuelLevel(mSelfReturn.getFuelIn());

        request.setRentalPeriods(0);

        // These flags are only ever set to true; when the item was not used the request's default
        // is left.
        if (mSelfReturn.isUsedPadrack()) {
            request.setPOUsed(true);
        }

        if (mSelfReturn.isUsedDolly()) {
            request.setUDUsed(true);
        }

        // A trailer-only return sends no odometer or fuel reading
        if (mSelfReturn.isHasTrailer() && !mSelfReturn.isHasTruck()) {
            // Overrides the odometer and fuel values set above, so the order matters: moving this
            // block earlier would let them be written back.
            request.setOdometerInValue(0.0);
            request.setReceivingFuelLevel(0.0);
        }

        List<ChargesInput> chargesInputs = new ArrayList<>();

        // A truck that is not clean adds a charge of 25 with charge type 34 against the truck's
        // trim ID. A dirty trailer adds 15 against the trailer's trim ID. If both are dirty the
        // list holds two entries. When neither applies, setChargesInputs is never called.
        if (mSelfReturn.isHasTruck() && !mSelfReturn.isTruckClean()) {
            ChargesInput charge = new ChargesInput();
            charge.setAmount(25);
            charge.setChargeType(34);
            charge.setEquipmentTrimId(mSelfReturn.getTruckTrimId());
            chargesInputs.add(charge);
            request.setChargesInputs(chargesInputs);
        }

        if (mSelfReturn.isHasTrailer() && !mSelfReturn.isTrailerClean()) {
            ChargesInput charge = new ChargesInput();
            charge.setAmount(15);
            charge.setChargeType(34);
            charge.setEquipmentTrimId(mSelfReturn.getTrailerTrimId());
            chargesInputs.add(charge);
            request.setChargesInputs(chargesInputs);
        }


        // Runs the call on a new thread and delivers results on the main thread, so the callbacks
        // can update views directly.
        mContractChargesService.SelfReturnCalculateCharges(request, accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChargesRequest>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar goes and a message is shown; the continue button stays
                        // hidden, so the user goes back and tries again.
                        hideCenteredProgressBar();
                        Toast.makeText(SelfReturnChargesDetailsActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                        // An HTTP failure carries a status code, which is logged. Any other error
                        // logs only its message.
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            int errorCode = error.code();
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
                        } else {
                            Log.e("TAG", "Response Body empty, cannot get contract charges: " + e.getLocalizedMessage());
                        }

                    }

                    @Override
                    public void onNext(ChargesRequest response) {

                        List<Result> results = response.getResult();
                        RealmList<Charges> mChargesList = new RealmList<>();

                        // Lists the raw results and hides the progress bar before the results are
                        // converted below.
                        displayCharges(response.getResult());
                        double totalCharges = 0;
                        // Each result becomes one Charges entry, and the total adds amount plus
                        // tax for each. Two results of 25 + 3.25 and 15 + 1.95 give 45.20.
                        for (int i = 0; i < results.size(); i++) {

                            Charges charges = new Charges();
                            charges.setEquipmentNumber(results.get(i).getEquipmentTrimID());
                            charges.setChargeTypeCodeId(results.get(i).getChargeType());
                            charges.setQuantity(results.get(i).getQuantity());
                            charges.setAmount(results.get(i).getAmount());
                            charges.setTaxAmount(results.get(i).getTaxAmount());
                            charges.setGSTTaxAmount(results.get(i).getGSTTaxAmount());
                            // Every charge gets the same kind of timestamp: the time the response
                            // is handled.
                            charges.setChargeDate(GenUtils.convertToFenvoTorTimestamp(System.currentTimeMillis()));
                            charges.setTransactionCode(null);
                            charges.setPartNumber(null);
                            charges.setDescription(results.get(i).getDescription());
                            charges.setCustomerPrice(results.get(i).getBasePrice());
                            charges.setInternalExpense(results.get(i).getBaseCost());
                            charges.setFuelUseCategory(" ");
                            charges.setFuelUseCode(0);
                            charges.setInStock(results.get(i).getInStock());
                            charges.setShippingMethodCodeId(results.get(i).getShippingMethod());
                            charges.setEstimate(results.get(i).getIsEstimated());
                            charges.setChargeDiscountTypeCodeId(results.get(i).getChargeDiscountTypeCode());
                            // Fuel use fields and the equipment key are fixed placeholders;
                            // transaction code and part number are always null.
                            charges.setEquipmentFK(0);
                            // A unit of measure code of 445 maps to "Mi" and 464 to "Km"; any
                            // other code leaves the unit null.
                            if (results.get(i).getUoM() == 445) {
                                charges.setUnitOfMeasure("Mi");
                            } else if (results.get(i).getUoM() == 464) {
                                charges.setUnitOfMeasure("Km");
                            } else {
                                charges.setUnitOfMeasure(null);
                            }

                            mChargesList.add(charges);
                            totalCharges += results.get(i).getAmount() + results.get(i).getTaxAmount();

                        }

                        RealmList<Taxes> taxesList = new RealmList<>();

                        // A tax entry is added when its amount is zero or more, so a zero GST or
                        // provincial tax still yields an entry. A negative amount is left out.
                        if (response.getTaxSummary().getGSTTaxAmount() >= 0) {
                            Taxes taxes = new Taxes();
                            taxes.setTaxTypeCodeId(GST);
                            taxes.setTaxAmount(response.getTaxSummary().getGSTTaxAmount());
                            taxesList.add(taxes);
                        }
                        if (response.getTaxSummary().getProvinceTaxAmount() >= 0) {
                            Taxes taxes = new Taxes();
                            taxes.setTaxTypeCodeId(PROV);
                            taxes.setTaxAmount(response.getTaxSummary().getProvinceTaxAmount());
                            taxesList.add(taxes);
                        }

                        // Replaces any charges and taxes from an earlier response instead of
                        // adding to them.
                        mSelfReturn.setCharges(mChargesList);
                        mSelfReturn.setTaxes(taxesList);
                        mSelfReturn.setTotalCharges(totalCharges);

                        // Persist the updated self return
                        SelfReturnRepository.storeSelfReturn(mSelfReturn);

                        mTotalAmount.setText(GenUtils.getPrettyDollarsString(totalCharges));

                        // The button text follows the sign of the total: below 0 offers a refund,
                        // exactly 0 offers closing the contract and hides the gift card area, and
                        // above 0 offers payment.
                        if (totalCharges < 0) {
                            //Address refund button
                            mContinueButton.setText(getString(R.string.proceed_to_refund));

                        } else if (totalCharges == 0) {
                            mContinueButton.setText(getString(R.string.close_contract));
                            mGiftCardContainer.setVisibility(View.GONE);
                        } else {
                            mContinueButton.setText(getString(R.string.proceed_to_payment));
                        }

                        // Make continue button visible
                        mContinueButton.setVisibility(View.VISIBLE);

                    }
                });

    }

    /**
     * Shows the results in the list only when there is at least one. The progress bar is hidden
     * and the total label and gift card link are shown either way.
     */
    private void displayCharges(List<Result> charges) {

        if (charges.size() > 0) {
            SelfReturnChargesAdapter selfReturnAdapter = new SelfReturnChargesAdapter(charges);
            mRecyclerView.setAdapter(selfReturnAdapter);
        }
        hideCenteredProgressBar();
        mTotalText.setVisibility(View.VISIBLE);
        mGiftCard.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Get our current self return object from Realm
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent exit = new Intent(this, MainActivity.class);
            exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(exit);
            finish();
            return;
        }

        // Only a gift card amount above 0 changes the display; otherwise the total set by the
        // charges response stays.
        if (mSelfReturn.getGiftCardAmount() > 0.00) {
            mGiftCardText.setVisibility(View.VISIBLE);
            mGiftCardAmount.setVisibility(View.VISIBLE);
            mGiftCardText.setText(mSelfReturn.getGiftCardName());
            mGiftCardAmount.setText("-" + GenUtils.getPrettyDollarsString(mSelfReturn.getGiftCardAmount()));

            // The net total is the charges minus the gift card.
            double total = mSelfReturn.getTotalCharges() - mSelfReturn.getGiftCardAmount();

            // If the gift card exceeds the charges, the gift card line shows only the charges and
            // the total shows 0. Charges of 30 and a gift card of 50 give -20, so the line shows
            // minus the formatted 30 and the total shows 0.
            if (total < 0.00) {
                mGiftCardAmount.setText("-" + GenUtils.getPrettyDollarsString(mSelfReturn.getTotalCharges()));
                mContinueButton.setText(getString(R.string.complete_self_return));
                total = 0.00;
            }

            mTotalAmount.setText(GenUtils.getPrettyDollarsString(total));

            // Persist the updated self return
            SelfReturnRepository.storeSelfReturn(mSelfReturn);

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button asks for confirmation through the exit dialog instead of
            // using the default up navigation.
            case android.R.id.home:
                showExitAlertDialog();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
