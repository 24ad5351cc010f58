package com.cyvalia.uh2.models.towing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the GetHitchFeatures call (posted to Rest/, routed by the urn-routing headers).
 */
public class GetHitchFeaturesRequest {

    @SerializedName("VehicleID")
    @Expose
    private Integer vehicleID;

    public Integer getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(Integer vehicleID) {
        this.vehicleID = vehicleID;
    }
}
