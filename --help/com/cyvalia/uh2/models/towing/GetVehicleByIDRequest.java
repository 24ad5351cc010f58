package com.cyvalia.uh2.models.towing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body. With Gson's default settings a null vehicleID is left out of the JSON instead of
 * being sent as null.
 */
public class GetVehicleByIDRequest {

    @SerializedName("vehicleID")
    @Expose
    private Integer vehicleID;

    /**
     * 
     * @return
     *     The vehicleID
     */
    public Integer getVehicleID() {
        return vehicleID;
    }

    /**
     * 
     * @param vehicleID
     *     The vehicleID
     */
    public void setVehicleID(Integer vehicleID) {
        this.vehicleID = vehicleID;
    }

}
