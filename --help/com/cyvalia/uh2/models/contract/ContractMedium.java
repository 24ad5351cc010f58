package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContractMedium extends RealmObject {

    /**
     * Primary key from JSON "ID". Each stored ContractMedium needs a distinct value.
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
