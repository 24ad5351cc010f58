package com.cyvalia.uh2.models.towing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the GetModels call (posted to Rest/, routed by the urn-routing headers).
 */
public class GetModelsRequest {

    @SerializedName("Year")
    @Expose
    private Integer year;
    @SerializedName("Make")
    @Expose
    private String make;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }
}
