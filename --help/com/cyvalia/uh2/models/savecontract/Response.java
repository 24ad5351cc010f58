package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Null when the reply omits HasException, so unboxing it directly throws.
     */
    @SerializedName("HasException")
    @Expose
    private Boolean hasException;

    public Boolean getHasException() {
        return hasException;
    }

    public void setHasException(Boolean hasException) {
        this.hasException = hasException;
    }

}
