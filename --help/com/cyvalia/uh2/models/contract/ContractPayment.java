package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.models.payments.EmvCardInformation;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Keyed by PaymentID. contractId is an ordinary field, so several payments may carry the same
 * contract id.
 */
public class ContractPayment extends RealmObject {

    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    @SerializedName("PaymentAuthorizations")
    @Expose
    private RealmList<PaymentAuthorization> paymentAuthorizations;
    @SerializedName("PaymentID")
    @PrimaryKey
    @Expose
    private Integer paymentID;
    /**
     * Kept as text exactly as received, so leading zeros and formatting are preserved.
     */
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("CardTypeId")
    @Expose
    private Integer cardTypeId;
    /**
     * Nested object under the JSON key "EMVCardInformation". It stays null when the field is
     * absent.
     */
    @SerializedName("EMVCardInformation")
    @Expose
    private EmvCardInformation eMVCardInformation;
    /**
     * Month and year are strings, so a value like "07" keeps its leading zero. Nothing here checks
     * the range.
     */
    @SerializedName("ExpirationMonth")
    @Expose
    private String expirationMonth;
    @SerializedName("ExpirationYear")
    @Expose
    private String expirationYear;

    /**
     * Authorizations start as an empty list, so a new payment with no authorizations reads as
     * empty, not null.
     */
    public ContractPayment() {
        this.paymentAuthorizations = new RealmList<>();
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public RealmList<PaymentAuthorization> getPaymentAuthorizations() {
        return paymentAuthorizations;
    }

    public void setPaymentAuthorizations(RealmList<PaymentAuthorization> paymentAuthorizations) {
        this.paymentAuthorizations = paymentAuthorizations;
    }

    public Integer getPaymentID() {
        return paymentID;
    }

    public void setPaymentID(Integer paymentID) {
        this.paymentID = paymentID;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Integer getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(Integer cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public EmvCardInformation getEMVCardInformation() {
        return eMVCardInformation;
    }

    public void setEMVCardInformation(EmvCardInformation eMVCardInformation) {
        this.eMVCardInformation = eMVCardInformation;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

}
