package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm object keyed by its ID. Realm stores at most one object per key value, so a second insert
 * with the same ID must be written as an update.
 */
public class AssuranceValue extends RealmObject {

    @SerializedName("AssuranceValueID")
    @PrimaryKey
    @Expose
    private Integer assuranceValueID;

    /**
     *
     * @return
     * The assuranceValueID
     */
    public Integer getAssuranceValueID() {
        return assuranceValueID;
    }

    /**
     *
     * @param assuranceValueID
     * The AssuranceValueID
     */
    public void setAssuranceValueID(Integer assuranceValueID) {
        this.assuranceValueID = assuranceValueID;
    }


}
