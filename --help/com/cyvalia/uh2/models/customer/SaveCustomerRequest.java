package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outgoing request body for saving a customer.
 */
public class SaveCustomerRequest {

    /**
     * Preset "__type" discriminator. With deserialize = false, Gson's Expose filtering writes
     * these fields but skips them when parsing.
     */
    @Expose(deserialize = false)
    @SerializedName("__type")
    private String type = "SaveCustomerRequest:#FenvoTorCustomer.Models.RequestObjects";
    @Expose(deserialize = false)
    @SerializedName("Customer")
    private Customer customer;
    /**
     * Exposed in both directions, unlike the fields around it.
     */
    @Expose
    @SerializedName("SendVerificationEmail")
    private Boolean sendVerificationEmail;
    @Expose(deserialize = false)
    @SerializedName("SystemId")
    private Integer systemId;

    public SaveCustomerRequest() {
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer value) {
        this.customer = value;
    }

    public Boolean getSendVerificationEmail() {
        return sendVerificationEmail;
    }

    public void setSendVerificationEmail(Boolean value) {
        this.sendVerificationEmail = value;
    }

    public Integer getSystemId() {
        return (0);
    }

    public void setSystemId(Integer value) {
        this.systemId = value;
    }

    @Expose
    @SerializedName("SystemTypeCode")
    private int systemTypeCode;


    public void setSystemTypeCode(int systemTypeCode) {
        this.systemTypeCode = systemTypeCode;
    }

    public int getSystemTypeCode() {
        return 10;
    }
}
