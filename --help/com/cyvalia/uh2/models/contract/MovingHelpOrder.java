package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("ALL")
public class MovingHelpOrder  extends RealmObject {

    /**
     * This is a primitive int primary key, so an unset id is 0. Realm treats any two orders stored
     * without an ID as the same row.
     */
    @SerializedName("ID")
    @Expose
    @PrimaryKey
    private int id;
    @SerializedName("MovingHelpOrderID")
    @Expose
    private String movingHelpOrderID;

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The ID
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The movingHelpOrderID
     */
    public String getMovingHelpOrderID() {
        return movingHelpOrderID;
    }

    /**
     * 
     * @param movingHelpOrderID
     *     The MovingHelpOrderID
     */
    public void setMovingHelpOrderID(String movingHelpOrderID) {
        this.movingHelpOrderID = movingHelpOrderID;
    }

}
