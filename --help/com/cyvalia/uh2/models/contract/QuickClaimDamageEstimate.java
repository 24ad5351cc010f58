package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuickClaimDamageEstimate extends RealmObject {
    /**
     * ID is the primary key. Realm rejects a second insert with the same ID unless
     * copyToRealmOrUpdate is used. At most one row may have a null ID.
     */
    @SerializedName("ID")
    @Expose
    @PrimaryKey
    private Integer iD;

    public QuickClaimDamageEstimate() {
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }
}
