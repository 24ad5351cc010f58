package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("ALL")
public class OnlineReceive  extends RealmObject {

    /**
     * Boxed primary key, so Realm allows at most one stored row whose ID is null.
     */
    @SerializedName("ID")
    @Expose
    @PrimaryKey
    private Integer iD;

    /**
     * 
     * @return
     *     The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

}
