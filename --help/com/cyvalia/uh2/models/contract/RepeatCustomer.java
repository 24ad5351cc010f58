package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_cyvalia_uh2_models_contract_RepeatCustomerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RepeatCustomer extends RealmObject implements com_cyvalia_uh2_models_contract_RepeatCustomerRealmProxyInterface {

    /**
     * customerId and contactId are boxed, so an absent or null JSON value stays null here.
     * Unboxing such a value into an int throws a NullPointerException.
     */
    @SerializedName("CustomerId")
    @Expose
    private Integer customerId;
    /**
     * customerNumber and taxNumber are kept as strings, so leading zeros and separators survive
     * exactly as received.
     */
    @SerializedName("CustomerNumber")
    @Expose
    private String customerNumber;
    @SerializedName("CustomerRemarks")
    @Expose
    private String customerRemarks;
    @SerializedName("TaxNumber")
    @Expose
    private String taxNumber;
    @SerializedName("ContactId")
    @Expose
    private Integer contactId;
    /**
     * The dates stay as raw JSON strings, and nothing in this class parses them.
     */
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Original")
    @Expose
    private String original;

    /**
     * No args constructor for use in serialization
     */
    public RepeatCustomer() {
        // Realm proxies need their object context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getChangeDate() {
        return realmGet$changeDate();
    }

    public void setChangeDate(String changeDate) {
        realmSet$changeDate(changeDate);
    }

    public String getCreateDate() {
        return realmGet$createDate();
    }

    public void setCreateDate(String createDate) {
        realmSet$createDate(createDate);
    }

    public String getOriginal() {
        return realmGet$original();
    }

    public void setOriginal(String original) {
        realmSet$original(original);
    }

    public Integer getContactId() {
        return realmGet$contactId();
    }

    public void setContactId(Integer contactId) {
        realmSet$contactId(contactId);
    }

    public Integer getCustomerId() {
        return realmGet$customerId();
    }

    public void setCustomerId(Integer customerId) {
        this.realmSet$customerId(customerId);
    }

    public String getCustomerNumber() {
        return realmGet$customerNumber();
    }

    public void setCustomerNumber(String customerNumber) {
        this.realmSet$customerNumber(customerNumber);
    }

    public String getCustomerRemarks() {
        return realmGet$customerRemarks();
    }

    public void setCustomerRemarks(String customerRemarks) {
        this.realmSet$customerRemarks(customerRemarks);
    }

    public String getTaxNumber() {
        return realmGet$taxNumber();
    }

    public void setTaxNumber(String taxNumber) {
        this.realmSet$taxNumber(taxNumber);
    }

    /**
     * The public accessors route through these methods because a managed proxy overrides them to
     * reach the database. The fields themselves are only used by unmanaged instances and by Gson,
     * which writes them by reflection.
     */
    @Override
    public String realmGet$changeDate() {
        return changeDate;
    }

    @Override
    public void realmSet$changeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    @Override
    public String realmGet$createDate() {
        return createDate;
    }

    @Override
    public void realmSet$createDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String realmGet$original() {
        return original;
    }

    @Override
    public void realmSet$original(String original) {
        this.original = original;
    }

    @Override
    public Integer realmGet$contactId() {
        return contactId;
    }

    @Override
    public void realmSet$contactId(Integer contactId) {
        this.contactId = contactId;
    }

    @Override
    public Integer realmGet$customerId() {
        return customerId;
    }

    @Override
    public void realmSet$customerId(Integer customerId) {
        this.customerId = customerId;
    }

    @Override
    public String realmGet$customerNumber() {
        return customerNumber;
    }

    @Override
    public void realmSet$customerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    @Override
    public String realmGet$customerRemarks() {
        return customerRemarks;
    }

    @Override
    public void realmSet$customerRemarks(String customerRemarks) {
        this.customerRemarks = customerRemarks;
    }

    @Override
    public String realmGet$taxNumber() {
        return taxNumber;
    }

    @Override
    public void realmSet$taxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }
}
