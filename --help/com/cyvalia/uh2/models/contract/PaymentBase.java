package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PaymentBase extends RealmObject {
    @SerializedName("PaymentID")
    @Expose
    private Integer paymentID;
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    @SerializedName("PaymentLocation")
    @Expose
    private Integer paymentLocation;
    @SerializedName("PaymentTypeCodeId")
    @Expose
    private Integer paymentTypeCodeId;
    @SerializedName("PaymentTypeCode")
    @Expose
    private String paymentTypeCode;
    /**
     * Amounts are single-precision Float. Above 131072 the gap between adjacent floats is
     * 0.015625, so not every cent can be stored exactly.
     */
    @SerializedName("PaymentAmount")
    @Expose
    private Float paymentAmount;
    @SerializedName("PaidAmount")
    @Expose
    private Float paidAmount;
    /**
     * Dates stay as the raw strings from the JSON and are never parsed here, so no format is
     * enforced.
     */
    @SerializedName("PaymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("ReportingEntityID")
    @Expose
    private Integer reportingEntityID;
    @SerializedName("ReportingEntityCode")
    @Expose
    private Integer reportingEntityCode;
    @SerializedName("ReportingUserID")
    @Expose
    private Integer reportingUserID;
    @SerializedName("ReportingUser")
    @Expose
    private String reportingUser;
    @SerializedName("ReportingSystemUserTypeID")
    @Expose
    private Integer reportingSystemUserTypeID;
    @SerializedName("ReportingSystemUserID")
    @Expose
    private String reportingSystemUserID;
    @SerializedName("ProcessPayment")
    @Expose
    private Boolean processPayment;
    /**
     * Holds a single PaymentAuthorization object, not a list.
     */
    @SerializedName("PaymentAuthorizations")
    @Expose
    private PaymentAuthorization paymentAuthorizations;
    @SerializedName("DrawerNumber")
    @Expose
    private String drawerNumber;
    @SerializedName("UserFirstName")
    @Expose
    private String userFirstName;
    @SerializedName("UserLastName")
    @Expose
    private String userLastName;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ChangeState")
    @Expose
    private String changeState;

    /**
     * Realm needs a public no-argument constructor to build its managed proxies.
     */
    public PaymentBase() {
    }

    /**
     * On a managed object these accesses go to the database. They must be called on the thread
     * that owns the Realm, and only while that Realm is open.
     */
    public Integer getPaymentID() {
        return paymentID;
    }

    public void setPaymentID(Integer paymentID) {
        this.paymentID = paymentID;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public Integer getPaymentLocation() {
        return paymentLocation;
    }

    public void setPaymentLocation(Integer paymentLocation) {
        this.paymentLocation = paymentLocation;
    }

    public Integer getPaymentTypeCodeId() {
        return paymentTypeCodeId;
    }

    public void setPaymentTypeCodeId(Integer paymentTypeCodeId) {
        this.paymentTypeCodeId = paymentTypeCodeId;
    }

    public String getPaymentTypeCode() {
        return paymentTypeCode;
    }

    public void setPaymentTypeCode(String paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public Float getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Float paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Float getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Float paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public Integer getReportingEntityID() {
        return reportingEntityID;
    }

    public void setReportingEntityID(Integer reportingEntityID) {
        this.reportingEntityID = reportingEntityID;
    }

    public Integer getReportingEntityCode() {
        return reportingEntityCode;
    }

    public void setReportingEntityCode(Integer reportingEntityCode) {
        this.reportingEntityCode = reportingEntityCode;
    }

    public Integer getReportingUserID() {
        return reportingUserID;
    }

    public void setReportingUserID(Integer reportingUserID) {
        this.reportingUserID = reportingUserID;
    }

    public String getReportingUser() {
        return reportingUser;
    }

    public void setReportingUser(String reportingUser) {
        this.reportingUser = reportingUser;
    }

    public Integer getReportingSystemUserTypeID() {
        return reportingSystemUserTypeID;
    }

    public void setReportingSystemUserTypeID(Integer reportingSystemUserTypeID) {
        this.reportingSystemUserTypeID = reportingSystemUserTypeID;
    }

    public String getReportingSystemUserID() {
        return reportingSystemUserID;
    }

    public void setReportingSystemUserID(String reportingSystemUserID) {
        this.reportingSystemUserID = reportingSystemUserID;
    }

    public Boolean getProcessPayment() {
        return processPayment;
    }

    public void setProcessPayment(Boolean processPayment) {
        this.processPayment = processPayment;
    }

    public PaymentAuthorization getPaymentAuthorizations() {
        return paymentAuthorizations;
    }

    public void setPaymentAuthorizations(PaymentAuthorization paymentAuthorizations) {
        this.paymentAuthorizations = paymentAuthorizations;
    }

    public String getDrawerNumber() {
        return drawerNumber;
    }

    public void setDrawerNumber(String drawerNumber) {
        this.drawerNumber = drawerNumber;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getChangeState() {
        return changeState;
    }

    public void setChangeState(String changeState) {
        this.changeState = changeState;
    }

}
