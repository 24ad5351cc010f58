package com.cyvalia.uh2.models.towing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the GetVehicleFeatures call (posted to Rest/, routed by the urn-routing headers).
 */
public class GetVehicleFeaturesRequest {

    @SerializedName("Year")
    @Expose
    private Integer year;
    @SerializedName("Make")
    @Expose
    private String make;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("TrimDetails")
    @Expose
    private String trimDetails;
    @SerializedName("VehicleType")
    @Expose
    private String vehicleType;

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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getTrimDetails() {
        return trimDetails;
    }

    public void setTrimDetails(String trimDetails) {
        this.trimDetails = trimDetails;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
