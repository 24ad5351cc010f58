package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Holds only its primary key. copyToRealmOrUpdate with an existing ContractTaxID updates that row,
 * and Realm permits one row with a null key.
 */
public class ContractTax extends RealmObject {

    @SerializedName("ContractTaxID")
    @Expose
    @PrimaryKey
    private Integer contractTaxID;

    /**
     * 
     * @return
     *     The contractTaxID
     */
    public Integer getContractTaxID() {
        return contractTaxID;
    }

    /**
     * 
     * @param contractTaxID
     *     The ContractTaxID
     */
    public void setContractTaxID(Integer contractTaxID) {
        this.contractTaxID = contractTaxID;
    }

}
