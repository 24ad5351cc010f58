package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Holds only its key. Upserts by LCRRateID overwrite rather than duplicate.
 */
public class LCRRateDetail extends RealmObject {
    @SerializedName("LCRRateID")
    @Expose
    @PrimaryKey
    private Integer lCRRateID;

    public Integer getLCRRateID() {
        return lCRRateID;
    }

    public void setLCRRateID(Integer lCRRateID) {
        this.lCRRateID = lCRRateID;
    }
}
