package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the VerifyWithPin call (posted to Rest/, routed by the urn-routing headers).
 */
public class VerifyWithPinRequest {

    @SerializedName("CustomerGuid")
    @Expose
    private String customerGuid;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("PIN")
    @Expose
    private String pin;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("TemplateGuid")
    @Expose
    private String templateGuid;
    @SerializedName("CommunicationTypeCode")
    @Expose
    private Integer communicationTypeCode;
    @SerializedName("UseExistingVerificationPassword")
    @Expose
    private Boolean useExistingVerificationPassword;

    public String getCustomerGuid() {
        return customerGuid;
    }

    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPIN() {
        return pin;
    }

    public void setPIN(String pin) {
        this.pin = pin;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTemplateGuid() {
        return templateGuid;
    }

    public void setTemplateGuid(String templateGuid) {
        this.templateGuid = templateGuid;
    }

    public Integer getCommunicationTypeCode() {
        return communicationTypeCode;
    }

    public void setCommunicationTypeCode(Integer communicationTypeCode) {
        this.communicationTypeCode = communicationTypeCode;
    }

    public Boolean getUseExistingVerificationPassword() {
        return useExistingVerificationPassword;
    }

    public void setUseExistingVerificationPassword(Boolean useExistingVerificationPassword) {
        this.useExistingVerificationPassword = useExistingVerificationPassword;
    }
}
