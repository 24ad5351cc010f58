package com.cyvalia.uh2.models.towing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetHitchRelatedFeaturesRequest {

    /**
     * Lower-camel key, unlike the capitalised response keys. When this is null, Gson's default
     * settings leave the key out of the request.
     */
    @SerializedName("vehicleId")
    @Expose
    private Integer vehicleId;

    /**
     * 
     * @return
     *     The vehicleId
     */
    public Integer getVehicleId() {
        return vehicleId;
    }

    /**
     * 
     * @param vehicleId
     *     The vehicleId
     */
    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

}
