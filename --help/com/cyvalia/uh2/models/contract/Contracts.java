package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.List;

/**
 * This class wraps a contract search response. It is not itself stored in Realm.
 */
public class Contracts {

    @SerializedName("Response")
    @Expose
    private Response response;
    /**
     * The list starts empty, so when the Gson response has no "Result" the caller gets an empty
     * list instead of null. The RealmList here is unmanaged and behaves like an ordinary list.
     */
    @SerializedName("Result")
    @Expose
    private RealmList<Contract> result = new RealmList<Contract>();

    /**
     *
     * @return
     * The response
     */
    public Response getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The Response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     *
     * @return
     * The result
     */
    public List<Contract> getResult() {
        // This returns the stored list itself, not a copy, so changes made by a caller alter this
        // object.
        return result;
    }

    /**
     *
     * @param result
     * The Result
     */
    public void setResult(RealmList<Contract> result) {
        this.result = result;
    }

}
