package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Holds only the ID. As the Realm primary key, a second record with the same ID replaces the first
 * on update.
 */
public class DispatchRate extends RealmObject {

    @SerializedName("ID")
    @Expose
    @PrimaryKey
    private Integer iD;

    /**
     * No args constructor for use in serialization
     */
    public DispatchRate() {
    }

    /**
     *
     * @return
     * The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     *
     * @param iD
     * The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

}
