package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * Holds the saved customer and the server's validation result. Either may be null when its key is
 * missing from the JSON.
 */
public class SaveCustomerResponse {

    @SerializedName("Customer")
    @Expose
    private Customer customer;
    @SerializedName("Response")
    @Expose
    private CustomerValidation response;

    /**
     * @return The customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * @param customer The Customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * @return The response
     */
    public CustomerValidation getResponse() {
        return response;
    }

    /**
     * @param response The Response
     */
    public void setResponse(CustomerValidation response) {
        this.response = response;
    }

    public boolean hasViolations() {
        // True only when a Response is present and it holds at least one violation.
        return this.response != null && !this.response.getViolations().isEmpty();
    }

    public RealmList<ErrorMessage> getViolations() {
        // Returns null, not an empty list, when no Response came back, so check hasViolations
        // first.
        return this.response == null ? null : this.response.getViolations();
    }

    public boolean hasWarnings() {
        return this.response != null && !this.response.getWarnings().isEmpty();
    }

    public RealmList<ErrorMessage> getWarnings() {
        return this.response == null ? null : this.response.getWarnings();
    }
}
