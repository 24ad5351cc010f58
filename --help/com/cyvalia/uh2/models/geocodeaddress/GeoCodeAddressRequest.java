package com.cyvalia.uh2.models.geocodeaddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the GeoCodeAddress call (posted to Rest/, routed by the urn-routing headers).
 */
public class GeoCodeAddressRequest {

    @SerializedName("Address")
    @Expose
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
