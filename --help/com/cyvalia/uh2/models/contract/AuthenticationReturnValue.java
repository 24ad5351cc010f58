package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.models.customer.Customer;

/**
 * Result of an authentication call, wrapping the customer record.
 */
public class AuthenticationReturnValue {

    @SerializedName("__type")
    @Expose
    private String __type;
    /**
     * This is boxed, so it is null when the service omits the key. Callers need a null check
     * before comparing it with an int.
     */
    @SerializedName("AuthenticationResultId")
    @Expose
    private Integer authenticationResultId;
    @SerializedName("Customer")
    @Expose
    private Customer customer;

    /**
     * 
     * @return
     *     The __type
     */
    public String getType() {
        return __type;
    }

    /**
     * 
     * @param __type
     *     The __type
     */
    public void setType(String __type) {
        this.__type = __type;
    }

    /**
     * 
     * @return
     *     The authenticationResultId
     */
    public Integer getAuthenticationResultId() {
        return authenticationResultId;
    }

    /**
     * 
     * @param authenticationResultId
     *     The AuthenticationResultId
     */
    public void setAuthenticationResultId(Integer authenticationResultId) {
        this.authenticationResultId = authenticationResultId;
    }

    /**
     * 
     * @return
     *     The customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * 
     * @param customer
     *     The Customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

}
