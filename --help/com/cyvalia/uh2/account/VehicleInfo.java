package com.cyvalia.uh2.account;

import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored vehicle record keyed by vehicleID; the boxed Integer fields may be null.
 */
public class VehicleInfo extends RealmObject implements RealmHelper.RealmHelpable {

    @PrimaryKey
    private Integer vehicleID;
    private Integer year;
    private String make;
    private String model;
    private String trimPackage;
    private String features;
    private String vehicleType;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public VehicleInfo() {
    }

    public Integer getVehicleID() {
        return vehicleID;
    }

    public void setVehicleID(Integer vehicleID) {
        this.vehicleID = vehicleID;
    }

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

    public String getTrimPackage() {
        return trimPackage;
    }

    public void setTrimPackage(String trimPackage) {
        this.trimPackage = trimPackage;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }


    @Override
    public String getPrimaryKeyName() {
        return "vehicleID";
    }
}
