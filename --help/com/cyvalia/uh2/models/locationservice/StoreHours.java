package com.cyvalia.uh2.models.locationservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Opening and closing time of one day, as service timestamps.
 */
public class StoreHours extends RealmObject {

    @SerializedName("Open")
    @Expose
    private String open;
    @SerializedName("Close")
    @Expose
    private String close;

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }
}
