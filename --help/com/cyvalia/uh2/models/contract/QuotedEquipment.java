package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuotedEquipment extends RealmObject {
    /**
     * Quantity is the primary key, so Realm stores at most one QuotedEquipment for each quantity
     * value.
     */
    @SerializedName("Quantity")
    @Expose
    @PrimaryKey
    private Integer quantity;

    public QuotedEquipment() {
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
