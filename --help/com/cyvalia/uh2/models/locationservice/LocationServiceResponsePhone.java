package com.cyvalia.uh2.models.locationservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A phone number of a location.
 */
public class LocationServiceResponsePhone extends RealmObject {

    @SerializedName("Number")
    @Expose
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
