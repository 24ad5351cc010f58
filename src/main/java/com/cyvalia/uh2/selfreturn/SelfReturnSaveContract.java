/*
 * Turns the stored self-return record into a contract receive request and posts it to the contract
 * service. Taxes, notes, pictures, charges, payments with their authorizations, and returned
 * equipment are each copied into the request's model objects. A list stays null when its source
 * list is empty. The call runs on a new thread and its result comes back on the Android main
 * thread. There, the same self-return object is stored back through the repository with a
 * revert-charges flag, which is false only on a successful response, and then the listener is told
 * of the outcome.
 */
package com.cyvalia.uh2.selfreturn;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.savecontract.Charge;
import com.cyvalia.uh2.models.savecontract.ContractMedia;
import com.cyvalia.uh2.models.savecontract.ContractTaxes;
import com.cyvalia.uh2.models.savecontract.NewContractNote;
import com.cyvalia.uh2.models.savecontract.Payment;
import com.cyvalia.uh2.models.savecontract.PaymentAuthorization;
import com.cyvalia.uh2.models.savecontract.ReceiveContractForMobileRequest;
import com.cyvalia.uh2.models.savecontract.ReceiveContractForMobileResponse;
import com.cyvalia.uh2.models.savecontract.ReceivingEquipmentInfo;
import com.cyvalia.uh2.models.selfreturn.Charges;
import com.cyvalia.uh2.models.selfreturn.Equipments;
import com.cyvalia.uh2.models.selfreturn.Notes;
import com.cyvalia.uh2.models.selfreturn.PaymentAuth;
import com.cyvalia.uh2.models.selfreturn.Picture;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.models.selfreturn.Taxes;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Stateless holder for one static entry point; apart from the constant below it keeps no fields,
 * so concurrent calls share nothing here.
 */
public class SelfReturnSaveContract {
    /**
     * Transaction type code written over each returned equipment's own code whenever the
     * self-return reports truck or trailer damage.
     */
    private static final int DAMAGE_TRANSACTION_TYPE_CODE = 16;

    /**
     * Returns as soon as the request is dispatched; the outcome reaches the listener later on the
     * main thread. The token is passed unchanged to the service call. When no stored self-return
     * exists, neither listener method is called and no request is made.
     */
    public static void saveContract(String token, final Context context,
                                    final ContractSaveListener contractSaveListener) {
        // The object fetched here is captured by the anonymous subscriber below and is the one
        // stored back after the call, so the revert-charges flag is set on this instance.
        final SelfReturn selfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (selfReturn == null) {
            // With nothing to send, the user sees an error toast and is returned to MainActivity.
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context, and
            // FLAG_ACTIVITY_CLEAR_TOP drops activities sitting above an existing MainActivity.
            Toast.makeText(context, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return;
        }

        // Only tax amount and tax type code are carried over; two stored taxes give a two-element
        // list, while zero taxes leave the request field null rather than empty.
        List<ContractTaxes> contractTaxList = null;
        if (selfReturn.getTaxes().size() > 0) {
            contractTaxList = new ArrayList<>();
            for (int i = 0; i < selfReturn.getTaxes().size(); i++) {
                ContractTaxes taxes = new ContractTaxes();
                taxes.setTaxAmount(selfReturn.getTaxes().get(i).getTaxAmount());
                taxes.setTaxTypeCodeId(selfReturn.getTaxes().get(i).getTaxTypeCodeId());
                contractTaxList.add(taxes);
            }
        }

        // The stored note text goes into the request note's note field, paired with its type code;
        // no notes leaves the list null.
        List<NewContractNote> notesList = null;
        if (selfReturn.getNotes().size() > 0) {
            notesList = new ArrayList<>();
            for (int i = 0; i < selfReturn.getNotes().size(); i++) {
                NewContractNote note = new NewContractNote();
                note.setNoteTypeCodeId(selfReturn.getNotes().get(i).getNoteTypeCodeId());
                note.setNote(selfReturn.getNotes().get(i).getNoteText());
                notesList.add(note);
            }
        }

        // Each picture is sent by its server id, not by any local data, and is marked active with
        // create and change user explicitly cleared to null.
        List<ContractMedia> contractMediaList = null;
        if (selfReturn.getPictures().size() > 0) {
            contractMediaList = new ArrayList<>();
            for (int i = 0; i < selfReturn.getPictures().size(); i++) {
                ContractMedia contractMedia = new ContractMedia();
                contractMedia.setMediaId(selfReturn.getPictures().get(i).getServerId());
                contractMedia.setActive(true);
                contractMedia.setCreateUser(null);
                contractMedia.setChangeUser(null);
                contractMedia.setMediaTypeCodeId(selfReturn.getPictures().get(i).getTypeCode());
                contractMediaList.add(contractMedia);
            }
        }

        // Charges are copied field by field in the same order as stored, so request charge i
        // matches stored charge i; the estimate flag maps from getEstimate to setIsEstimate.
        List<Charge> charges = null;
        if (selfReturn.getCharges().size() > 0) {
            charges = new ArrayList<>();
            for (int i = 0; i < selfReturn.getCharges().size(); i++) {
                Charge charge = new Charge();
                charge.setEquipmentNumber(selfReturn.getCharges().get(i).getEquipmentNumber());
                charge.setChargeTypeCodeId(selfReturn.getCharges().get(i).getChargeTypeCodeId());
                charge.setQuantity(selfReturn.getCharges().get(i).getQuantity());
                charge.setAmount(selfReturn.getCharges().get(i).getAmount());
                charge.setTaxAmount(selfReturn.getCharges().get(i).getTaxAmount());
                charge.setGSTTaxAmount(selfReturn.getCharges().get(i).getGSTTaxAmount());
                charge.setChargeDate(selfReturn.getCharges().get(i).getChargeDate());
                charge.setTransactionCode(selfReturn.getCharges().get(i).getTransactionCode());
                charge.setPartNumber(selfReturn.getCharges().get(i).getPartNumber());
                charge.setUnitOfMeasure(selfReturn.getCharges().get(i).getUnitOfMeasure());
                charge.setDescription(selfReturn.getCharges().get(i).getDescription());
                charge.setCustomerPrice(selfReturn.getCharges().get(i).getCustomerPrice());
                charge.setInternalExpense(selfReturn.getCharges().get(i).getInternalExpense());
                charge.setFuelUseCategory(selfReturn.getCharges().get(i).getFuelUseCategory());
                charge.setFuelUseCode(selfReturn.getCharges().get(i).getFuelUseCode());
                charge.setInStock(selfReturn.getCharges().get(i).getInStock());
                charge.setShippingMethodCodeId(selfReturn.getCharges().get(i).getShippingMethodCodeId());
                charge.setIsEstimate(selfReturn.getCharges().get(i).getEstimate());
                charge.setChargeDiscountTypeCodeId(
                        selfReturn.getCharges().get(i).getChargeDiscountTypeCodeId());
                charge.setEquipmentFK(selfReturn.getCharges().get(i).getEquipmentFK());
                charges.add(charge);
            }
        }

        // Each stored payment becomes one request payment, built in one of two shapes depending on
        // its type string.
        List<Payment> payments = null;
        if (selfReturn.getPayments().size() > 0) {
            payments = new ArrayList<>();
            for (int i = 0; i < selfReturn.getPayments().size(); i++) {
                Payment payment = new Payment();
                // Fully qualified because the request model also has a class named Payment,
                // imported above.
                com.cyvalia.uh2.models.selfreturn.Payment contractPayment =
                        selfReturn.getPayments().get(i);
                // The check is a case-sensitive substring match. A type containing "Certificate"
                // takes the gift-certificate branch, and any other type takes the credit-card
                // branch. For example, "GiftCertificate" selects the certificate shape and "Visa"
                // selects the card shape.
                if (!contractPayment.getType().contains("Certificate")) {
                    // The type string tells the service which payment request object to read; the
                    // card shape carries card, billing address, amount and date fields.
                    payment.setType("CreditCardPaymentRequestObject:" +
                            "#ContractServiceModel.RequestObjects.PaymentRequestObjects");
                    payment.setCardTypeId(contractPayment.getCardTypeId());
                    payment.setAuthorizedAmount(contractPayment.getAuthorizedAmount());
                    payment.setCardHolderName(contractPayment.getCardHolderName());
                    payment.setAccountNumber(contractPayment.getAccountNumber());
                    payment.setExpirationMonth(contractPayment.getExpirationMonth());
                    payment.setExpirationYear(contractPayment.getExpirationYear());
                    payment.setCardSecurityCode(contractPayment.getCardSecurityCode());
                    payment.setAddress1(contractPayment.getAddress1());
                    payment.setAddress2(contractPayment.getAddress2());
                    payment.setApartmentNumber(contractPayment.getApartmentNumber());
                    payment.setCity(contractPayment.getCity());
                    payment.setStateCode(contractPayment.getStateCode());
                    payment.setZip(contractPayment.getZip());
                    payment.setCountryCode(contractPayment.getCountryCode());
                    payment.setPaymentTypeCode(contractPayment.getPaymentTypeCode());
                    payment.setPaidAmount(contractPayment.getPaidAmount());
                    payment.setPaymentDate(contractPayment.getPaymentDate());
                } else {
                    // The certificate shape sends only paid amount, date, certificate number,
                    // redemption code and remaining balance; no card fields are set.
                    payment.setType("GiftCertificatePaymentRequestObject:" +
                            "#ContractServiceModel.RequestObjects");
                    payment.setPaidAmount(contractPayment.getPaidAmount());
                    payment.setPaymentDate(contractPayment.getPaymentDate());
                    payment.setCertificateNumber(contractPayment.getCertificateNumber());
                    payment.setRedemptionCode(contractPayment.getRedemptionCode());
                    payment.setRemainingBalance(contractPayment.getRemainingBalance());
                }

                // Authorizations are paired with payments by position: payment i gets
                // authorization i only if that index exists. With three payments and two
                // authorizations, the third payment is sent without one. A null authorization list
                // sends none.
                if (selfReturn.getPaymentAuth() != null && i < selfReturn.getPaymentAuth().size()) {
                    PaymentAuth paymentAuth = selfReturn.getPaymentAuth().get(i);
                    PaymentAuthorization authorization = new PaymentAuthorization();
                    authorization.setAuthTypeCodeId(paymentAuth.getAuthTypeCodeId());
                    authorization.setAuthDate(paymentAuth.getAuthDate());
                    authorization.setAuthorizingCompany(paymentAuth.getAuthorizingCompany());
                    authorization.setAuthResult(paymentAuth.getAuthResult());
                    authorization.setAuthCode(paymentAuth.getAuthCode());
                    authorization.setReferenceNumber(paymentAuth.getReferenceNumber());
                    authorization.setResponseMessage(paymentAuth.getResponseMessage());
                    authorization.setAmount(paymentAuth.getAmount());
                    authorization.setSwipeIndicator(paymentAuth.getSwipeIndicator());
                    authorization.setWebBestTransactionGuid(paymentAuth.getWebestTransactionGuid());
                    authorization.setAuthorizationGuid(paymentAuth.getAuthorizationGuid());
                    authorization.setMerchantID(paymentAuth.getMerchantID());
                    authorization.setTerminalID(paymentAuth.getTerminalID());
                    authorization.setTraceNumber(paymentAuth.getTraceNumber());
                    authorization.setIsForPrepaid(paymentAuth.getForPrepaid());
                    payment.setPaymentAuthorizations(authorization);
                }

                payments.add(payment);
            }
        }

        // Equipment keeps its own transaction type code unless the damage check below overrides
        // it.
        List<ReceivingEquipmentInfo> receivingEquipmentInfo = null;
        if (selfReturn.getEquipments().size() > 0) {
            receivingEquipmentInfo = new ArrayList<>();
            for (int i = 0; i < selfReturn.getEquipments().size(); i++) {
                ReceivingEquipmentInfo equipment = new ReceivingEquipmentInfo();
                equipment.setReceiveID(selfReturn.getEquipments().get(i).getReceiveId());
                equipment.setEquipmentNumber(selfReturn.getEquipments().get(i).getEquipmentNumber());
                equipment.setFuelLevel(selfReturn.getEquipments().get(i).getFuelLevel());
                equipment.setOdometer(selfReturn.getEquipments().get(i).getOdometer());
                equipment.setReceiveDate(selfReturn.getEquipments().get(i).getReceiveDate());
                equipment.setBackInServiceDate(
                        selfReturn.getEquipments().get(i).getBackInServiceDate());
                equipment.setIsRentable(selfReturn.getEquipments().get(i).getRentable());
                equipment.setRentalActivityStatusCodeId(
                        selfReturn.getEquipments().get(i).getRentalActivityStatusCodeId());
                // Set from the stored value first so that undamaged returns keep their own code;
                // the override follows.
                equipment.setTransactionTypeCodeId(
                        selfReturn.getEquipments().get(i).getTransactionTypeCodeId());

                //Any reported truck or trailer damage marks every returned equipment
                //with the damage transaction type
                if (selfReturn.isTrailerDamaged() || selfReturn.isTruckDamaged()) {
                    equipment.setTransactionTypeCodeId(DAMAGE_TRANSACTION_TYPE_CODE);
                }
                equipment.setQuantity(selfReturn.getEquipments().get(i).getQuantity());
                equipment.setEquipmentDamageReport(
                        selfReturn.getEquipments().get(i).getEquipmentDamageReport());
                equipment.setQuickClaimDamageEstimates(
                        selfReturn.getEquipments().get(i).getQuickClaimDamageEstimates());
                // When the self-return needs a decision, every equipment gets rental status code
                // 11. Otherwise the rental status is left unset.
                if (selfReturn.isNeedDecision()) {
                    equipment.setRentalStatusCodeId(11);
                }
                receivingEquipmentInfo.add(equipment);
            }
        }

        // Creates the list when the self-return had no equipment of its own but still needs the
        // extra entries below; without it the add calls would throw NullPointerException.
        if ((selfReturn.isUsedPadrack() || selfReturn.isUsedDolly())
                && receivingEquipmentInfo == null) {
            receivingEquipmentInfo = new ArrayList<>();
        }
        // Adds a fixed equipment number with quantity 6, appended after any returned equipment.
        if (selfReturn.isUsedPadrack()) {
            ReceivingEquipmentInfo equipment = new ReceivingEquipmentInfo();
            equipment.setEquipmentNumber("0000PO0000");
            equipment.setQuantity(6);
            receivingEquipmentInfo.add(equipment);
        }

        // Adds a second fixed equipment number with quantity 1. If both flags are set, the list
        // gains two entries, padrack first.
        if (selfReturn.isUsedDolly()) {
            ReceivingEquipmentInfo equipment = new ReceivingEquipmentInfo();
            equipment.setEquipmentNumber("0000UD0000");
            equipment.setQuantity(1);
            receivingEquipmentInfo.add(equipment);
        }

        //Build the request body
        ReceiveContractForMobileRequest receiveContractForMobileRequest =
                new ReceiveContractForMobileRequest();
        // Type string naming the receive request object the service reads.
        receiveContractForMobileRequest.setType("ReceiveRequest:#ContractServiceModel.RequestObjects");
        receiveContractForMobileRequest.setContractID(selfReturn.getContractId());
        // Both the entity code and the charged entity code come from the self-return's destination
        // entity code.
        receiveContractForMobileRequest.setEntityCode(selfReturn.getToEntityCode());
        receiveContractForMobileRequest.setChargedEntityCode(selfReturn.getToEntityCode());
        // Rental periods are always sent as zero, whatever the stored contract holds.
        receiveContractForMobileRequest.setRentalPeriods(0);
        receiveContractForMobileRequest.setCustomerEmailAddress(selfReturn.getCustomerEmail());
        receiveContractForMobileRequest.setCustomerID(selfReturn.getCustomerGuid());
        receiveContractForMobileRequest.setReservationStatusCodeId(
                selfReturn.getReservationStatusCodeId());
        receiveContractForMobileRequest.setContractDate(selfReturn.getContractDate());
        receiveContractForMobileRequest.setOnHold(selfReturn.getOnHold());
        receiveContractForMobileRequest.setExpectedReceiveDate(selfReturn.getExpectedReceiveDate());
        receiveContractForMobileRequest.setContractTaxes(contractTaxList);

        //Fuel adjustment and rate discounts are not sent
        receiveContractForMobileRequest.setFuelAdjustment(null);
        receiveContractForMobileRequest.setRateDiscounts(null);

        // Each list may be null here when its source was empty.
        receiveContractForMobileRequest.setNewContractNotes(notesList);
        receiveContractForMobileRequest.setContractMedia(contractMediaList);
        receiveContractForMobileRequest.setCharges(charges);
        receiveContractForMobileRequest.setPayments(payments);
        receiveContractForMobileRequest.setReceivingEquipmentInfo(receivingEquipmentInfo);

        //Fixed request user and client values
        receiveContractForMobileRequest.setRequestUser("00000000-0000-0000-0000-000000000000");
        receiveContractForMobileRequest.setUserClientIPAddress("ipAddress");
        // Fixed source code and mobile flag are sent on every request from this path.
        receiveContractForMobileRequest.setSystemSourceCodeId(40);
        receiveContractForMobileRequest.setIsMobileDevice(true);

        // Handles the single call's outcome on the main thread. Every path except success sets
        // revertCharges to true before storing, so the stored record tells later code whether the
        // charges went through.
        final Subscriber<ReceiveContractForMobileResponse> subscriber =
                new Subscriber<ReceiveContractForMobileResponse>() {
                    // Nothing to do on completion; all outcomes are handled in onNext or onError.
                    @Override
                    public void onCompleted() {
                    }

                    // Any error, HTTP or otherwise, is treated as a failed save. The record is
                    // stored and the listener notified before logging, and only HTTP errors log
                    // their status code.
                    @Override
                    public void onError(Throwable e) {
                        selfReturn.setRevertCharges(true);
                        SelfReturnRepository.storeSelfReturn(selfReturn);
                        contractSaveListener.onContractSavedFailed();
                        if (e instanceof HttpException) {
                            int errorCode = ((HttpException) e).code();
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: "
                                    + errorCode);
                        } else {
                            Log.e("TAG", "Response Body empty, cannot save contract: " +
                                    e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onNext(ReceiveContractForMobileResponse response) {
                        // A null response, or one whose inner response reports an exception, fails
                        // the same way as onError. A call that errors never reaches onNext, so the
                        // two paths do not both run for one failure.
                        if (response == null || response.getResponse().getHasException()) {
                            selfReturn.setRevertCharges(true);
                            SelfReturnRepository.storeSelfReturn(selfReturn);
                            contractSaveListener.onContractSavedFailed();
                        } else {
                            // Only this branch clears revertCharges, marking the charges as
                            // accepted before the listener is told of completion.
                            selfReturn.setRevertCharges(false);
                            SelfReturnRepository.storeSelfReturn(selfReturn);
                            contractSaveListener.onContractSaveCompleted();
                        }
                    }


                };

        // Retrofit's RxJava observable is cold, so building it sends nothing; the request goes out
        // only when the subscription below is made.
        Observable<ReceiveContractForMobileResponse> contractResponseObservable =
                ServiceGenerator.provideContractService().SaveContract(
                        receiveContractForMobileRequest, token);
        // subscribeOn moves the network work onto a new thread, and observeOn delivers results to
        // the main thread. That lets the subscriber show UI and call the listener safely, and
        // keeps the network call off the UI thread.
        contractResponseObservable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
