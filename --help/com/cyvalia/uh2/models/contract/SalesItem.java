package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row holding only its key, which Gson fills from "SalesItemID". Each ID may appear once in
 * a Realm.
 */
public class SalesItem extends RealmObject {

    @SerializedName("SalesItemID")
    @Expose
    @PrimaryKey
    private Integer salesItemID;

    public Integer getSalesItemID() {
        return salesItemID;
    }

    public void setSalesItemID(Integer salesItemID) {
        this.salesItemID = salesItemID;
    }
}
