package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Holds only its ID, which is also the Realm primary key. Realm rejects a second plain insert with
 * the same ID.
 */
public class UBoxCustomName extends RealmObject {

    @Expose
    @SerializedName("ID")
    @PrimaryKey
    private Integer ID;

    /**
     * No args constructor for use in serialization
     * 
     */
    public UBoxCustomName() {
    }

    /**
     * 
     * @return
     *     The iD
     */
    public Integer getID() {
        return ID;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    public void setID(Integer iD) {
        this.ID = iD;
    }

}
