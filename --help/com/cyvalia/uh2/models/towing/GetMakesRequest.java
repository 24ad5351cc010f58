package com.cyvalia.uh2.models.towing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the GetMakes call (posted to Rest/, routed by the urn-routing headers).
 */
public class GetMakesRequest {

    @SerializedName("Year")
    @Expose
    private Integer year;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
