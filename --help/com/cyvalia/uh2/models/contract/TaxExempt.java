package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-stored record keyed on its ID; Gson fills these fields from the JSON names "ID" and
 * "TaxNumber".
 */
public class TaxExempt extends RealmObject {

    /**
     * Boxed so a missing ID stays null; as the Realm primary key it must be unique per stored
     * record.
     */
    @Expose
    @SerializedName("ID")
    @PrimaryKey
    private Integer iD;
    @Expose
    @SerializedName("TaxNumber")
    private String taxNumber;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TaxExempt() {
    }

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

    /**
     * 
     * @return
     *     The taxNumber
     */
    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * 
     * @param taxNumber
     *     The TaxNumber
     */
    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

}
