package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the check-in reply; either field is null when its key is missing from the JSON.
 */
public class ExpressCheckInResponse {

    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("Result")
    @Expose
    private Contract result;

    public ExpressCheckInResponse() {

    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public Contract getResult() {
        return result;
    }

    public void setResult(Contract result) {
        this.result = result;
    }

}
