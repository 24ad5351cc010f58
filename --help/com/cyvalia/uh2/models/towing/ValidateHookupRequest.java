package com.cyvalia.uh2.models.towing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the ValidateHookup call (posted to Rest/, routed by the urn-routing headers).
 */
public class ValidateHookupRequest {

    @SerializedName("Request")
    @Expose
    private ValidateHookupRequestDetails request;

    public ValidateHookupRequestDetails getRequest() {
        return request;
    }

    public void setRequest(ValidateHookupRequestDetails request) {
        this.request = request;
    }
}
