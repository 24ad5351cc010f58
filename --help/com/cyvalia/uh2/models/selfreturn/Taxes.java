package com.cyvalia.uh2.models.selfreturn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A tax line of the self-return charges.
 */
public class Taxes extends RealmObject {

    @SerializedName("TaxTypeCodeId")
    @Expose
    private Integer taxTypeCodeId;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;

    public Integer getTaxTypeCodeId() {
        return taxTypeCodeId;
    }

    public void setTaxTypeCodeId(Integer taxTypeCodeId) {
        this.taxTypeCodeId = taxTypeCodeId;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }
}
