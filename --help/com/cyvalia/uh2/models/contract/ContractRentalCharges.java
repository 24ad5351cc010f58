package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Wrapper matching a JSON object whose "ContractRentalCharges" key holds the charge array. It has
 * no primary key, so each copy into Realm adds a new wrapper row and new charge rows.
 */
public class ContractRentalCharges extends RealmObject {

    /**
     * The list starts empty, so an absent key yields an empty list, while an explicit JSON null
     * sets it to null.
     */
    @SerializedName("ContractRentalCharges")
    @Expose
    private RealmList<ContractRentalCharge> contractRentalCharges = new RealmList<ContractRentalCharge>();

    /**
     * 
     * @return
     *     The contractRentalCharges
     */
    public RealmList<ContractRentalCharge> getContractRentalCharges() {
        return contractRentalCharges;
    }

    /**
     * 
     * @param contractRentalCharges
     *     The ContractRentalCharges
     */
    public void setContractRentalCharges(RealmList<ContractRentalCharge> contractRentalCharges) {
        this.contractRentalCharges = contractRentalCharges;
    }

}
