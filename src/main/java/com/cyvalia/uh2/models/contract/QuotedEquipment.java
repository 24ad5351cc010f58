/*
 * A Realm-stored record holding only a quantity, which Gson reads from the key "Quantity". The
 * boxed Integer stays null when that key is absent.
 */
package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class QuotedEquipment extends RealmObject {
    @SerializedName("Quantity")
    @Expose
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
