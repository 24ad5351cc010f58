package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RateDiscount extends RealmObject {
    /**
     * ID is the primary key, so one discount row exists per ID. discountTypeCodeId is not unique,
     * and any number of rows may share it.
     */
    @SerializedName("ID")
    @Expose
    @PrimaryKey
    private Integer iD;
    @SerializedName("DiscountTypeCodeId")
    @Expose
    private Integer discountTypeCodeId;

    public RateDiscount() {
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Integer getDiscountTypeCodeId() {
        return discountTypeCodeId;
    }

    public void setDiscountTypeCodeId(Integer discountTypeCodeId) {
        this.discountTypeCodeId = discountTypeCodeId;
    }

}
