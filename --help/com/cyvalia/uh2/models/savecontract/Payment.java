package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment of the saved contract.
 */
public class Payment {

    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("PaymentTypeCode")
    @Expose
    private int paymentTypeCode;
    @SerializedName("CardTypeId")
    @Expose
    private int cardTypeId;
    @SerializedName("AuthorizedAmount")
    @Expose
    private Double authorizedAmount;
    @SerializedName("CardHolderName")
    @Expose
    private String cardHolderName;
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("ExpirationMonth")
    @Expose
    private String expirationMonth;
    @SerializedName("ExpirationYear")
    @Expose
    private String expirationYear;
    @SerializedName("CardSecurityCode")
    @Expose
    private String cardSecurityCode;
    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("ApartmentNumber")
    @Expose
    private String apartmentNumber;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("StateCode")
    @Expose
    private String stateCode;
    @SerializedName("Zip")
    @Expose
    private String zip;
    @SerializedName("CountryCode")
    @Expose
    private String countryCode;
    @SerializedName("PaidAmount")
    @Expose
    private double paidAmount;
    @SerializedName("PaymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("CertificateNumber")
    @Expose
    private String certificateNumber;
    @SerializedName("RedemptionCode")
    @Expose
    private String redemptionCode;
    @SerializedName("RemainingBalance")
    @Expose
    private double remainingBalance;
    @SerializedName("PaymentAuthorizations")
    @Expose
    private PaymentAuthorization paymentAuthorizations;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPaymentTypeCode() {
        return paymentTypeCode;
    }

    public void setPaymentTypeCode(int paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public int getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(int cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public Double getAuthorizedAmount() {
        return authorizedAmount;
    }

    public void setAuthorizedAmount(Double authorizedAmount) {
        this.authorizedAmount = authorizedAmount;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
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

    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }

    public double getRemainingBalance() {
        return remainingBalance;
    }

    public void setRemainingBalance(double remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public PaymentAuthorization getPaymentAuthorizations() {
        return paymentAuthorizations;
    }

    public void setPaymentAuthorizations(PaymentAuthorization paymentAuthorizations) {
        this.paymentAuthorizations = paymentAuthorizations;
    }
}
