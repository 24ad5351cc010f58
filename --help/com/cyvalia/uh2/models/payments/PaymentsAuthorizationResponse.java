package com.cyvalia.uh2.models.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response body. Fields whose keys are absent from the JSON stay null.
 */
public class PaymentsAuthorizationResponse {

    /**
     * Boxed, so it is null when the key is missing. Unboxing it straight into a boolean would
     * throw NullPointerException.
     */
    @SerializedName("Approved")
    @Expose
    private Boolean approved;
    @SerializedName("AuthorizationResults")
    @Expose
    private List<AuthorizationResult> authorizationResults = null;

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public List<AuthorizationResult> getAuthorizationResults() {
        return authorizationResults;
    }

    public void setAuthorizationResults(List<AuthorizationResult> authorizationResults) {
        this.authorizationResults = authorizationResults;
    }

}
