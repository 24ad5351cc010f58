package com.cyvalia.uh2.models.locationservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Opening hours of a location by weekday.
 */
public class StoreHoursOfOperation extends RealmObject {

    @SerializedName("Monday")
    @Expose
    private StoreHours monday;
    @SerializedName("Tuesday")
    @Expose
    private StoreHours tuesday;
    @SerializedName("Wednesday")
    @Expose
    private StoreHours wednesday;
    @SerializedName("Thursday")
    @Expose
    private StoreHours thursday;
    @SerializedName("Friday")
    @Expose
    private StoreHours friday;
    @SerializedName("Saturday")
    @Expose
    private StoreHours saturday;
    @SerializedName("Sunday")
    @Expose
    private StoreHours sunday;

    public StoreHours getMonday() {
        return monday;
    }

    public void setMonday(StoreHours monday) {
        this.monday = monday;
    }

    public StoreHours getTuesday() {
        return tuesday;
    }

    public void setTuesday(StoreHours tuesday) {
        this.tuesday = tuesday;
    }

    public StoreHours getWednesday() {
        return wednesday;
    }

    public void setWednesday(StoreHours wednesday) {
        this.wednesday = wednesday;
    }

    public StoreHours getThursday() {
        return thursday;
    }

    public void setThursday(StoreHours thursday) {
        this.thursday = thursday;
    }

    public StoreHours getFriday() {
        return friday;
    }

    public void setFriday(StoreHours friday) {
        this.friday = friday;
    }

    public StoreHours getSaturday() {
        return saturday;
    }

    public void setSaturday(StoreHours saturday) {
        this.saturday = saturday;
    }

    public StoreHours getSunday() {
        return sunday;
    }

    public void setSunday(StoreHours sunday) {
        this.sunday = sunday;
    }
}
