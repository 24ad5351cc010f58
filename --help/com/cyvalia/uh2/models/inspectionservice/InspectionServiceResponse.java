package com.cyvalia.uh2.models.inspectionservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the inspection call.
 */
public class InspectionServiceResponse {

    @SerializedName("Success")
    @Expose
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
