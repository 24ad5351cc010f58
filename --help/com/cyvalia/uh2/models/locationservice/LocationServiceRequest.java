package com.cyvalia.uh2.models.locationservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the GetLocation call (posted to Rest/, routed by the urn-routing headers).
 */
public class LocationServiceRequest {

    @SerializedName("EntityNumber")
    @Expose
    private Integer entityNumber;

    public Integer getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(Integer entityNumber) {
        this.entityNumber = entityNumber;
    }
}
