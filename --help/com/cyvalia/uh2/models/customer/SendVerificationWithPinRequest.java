package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for sending a verification with a PIN. Nothing is preset here, not even __type, so
 * every field stays null until a caller sets it.
 */
public class SendVerificationWithPinRequest {

    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("CustomerGuid")
    @Expose
    private String customerGuid;
    @SerializedName("Password")
    @Expose
    private String password;
    /**
     * Boxed, so null is distinct from false.
     */
    @SerializedName("UseExistingVerificationPassword")
    @Expose
    private Boolean useExistingVerificationPassword;
    @SerializedName("CommunicationTypeCode")
    @Expose
    private Integer communicationTypeCode;
    @SerializedName("TemplateGuid")
    @Expose
    private String templateGuid;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Email")
    private String email;
    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The __type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The customerGuid
     */
    public String getCustomerGuid() {
        return customerGuid;
    }

    /**
     * 
     * @param customerGuid
     *     The CustomerGuid
     */
    public void setCustomerGuid(String customerGuid) {
        this.customerGuid = customerGuid;
    }

    /**
     * 
     * @return
     *     The Password
     */
    public String getPassword() {
        return password;
    }

    /**
     *
     * @param password
     *     The Password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 
     * @return
     *     The useExistingVerificationPassword
     */
    public Boolean getUseExistingVerificationPassword() {
        return useExistingVerificationPassword;
    }

    /**
     * 
     * @param useExistingVerificationPassword
     *     The UseExistingVerificationPassword
     */
    public void setUseExistingVerificationPassword(Boolean useExistingVerificationPassword) {
        this.useExistingVerificationPassword = useExistingVerificationPassword;
    }

    /**
     * 
     * @return
     *     The communicationTypeCode
     */
    public Integer getCommunicationTypeCode() {
        return communicationTypeCode;
    }

    /**
     * 
     * @param communicationTypeCode
     *     The CommunicationTypeCode
     */
    public void setCommunicationTypeCode(Integer communicationTypeCode) {
        this.communicationTypeCode = communicationTypeCode;
    }

    /**
     * 
     * @return
     *     The templateGuid
     */
    public String getTemplateGuid() {
        return templateGuid;
    }

    /**
     * 
     * @param templateGuid
     *     The TemplateGuid
     */
    public void setTemplateGuid(String templateGuid) {
        this.templateGuid = templateGuid;
    }

    /**
     * 
     * @return
     *     The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 
     * @param phone
     *     The Phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
