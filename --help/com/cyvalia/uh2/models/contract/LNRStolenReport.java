package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Holds only its key. An upsert with an existing StolenReportID replaces that row.
 */
public class LNRStolenReport extends RealmObject {
    @SerializedName("StolenReportID")
    @Expose
    @PrimaryKey
    private Integer stolenReportID;

    public Integer getStolenReportID() {
        return stolenReportID;
    }

    public void setStolenReportID(Integer stolenReportID) {
        this.stolenReportID = stolenReportID;
    }
}
