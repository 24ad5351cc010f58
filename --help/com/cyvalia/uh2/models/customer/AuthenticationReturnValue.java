package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticationReturnValue {

    /**
     * Filled from the JSON key "__type" as a plain string.
     */
    @Expose
    @SerializedName("__type")
    private String type;
    /**
     * Raw result id, null when the key is absent.
     */
    @Expose
    @SerializedName("AuthenticationResultId")
    private Integer authenticationResultId;
    @Expose
    @SerializedName("Customer")
    private Customer customer;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getAuthenticationResultId() {
        return authenticationResultId;
    }

    public void setAuthenticationResultId(Integer authenticationResultId) {
        this.authenticationResultId = authenticationResultId;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

}
