package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one fee entry. Gson reads its key from the JSON field "ID".
 */
public class ContractFee extends RealmObject  {

    /**
     * Realm primary key, so no two stored ContractFee rows can share an ID.
     */
    @SerializedName("ID")
    @Expose
    @PrimaryKey
    private Integer iD;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

}
