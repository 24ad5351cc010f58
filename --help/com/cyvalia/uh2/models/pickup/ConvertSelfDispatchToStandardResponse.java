package com.cyvalia.uh2.models.pickup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ConvertSelfDispatchToStandard call.
 */
public class ConvertSelfDispatchToStandardResponse {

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
