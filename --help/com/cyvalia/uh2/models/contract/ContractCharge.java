package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Holds only the charge id, which is the Realm primary key, so one stored object exists per id.
 */
public class ContractCharge extends RealmObject {
    @SerializedName("ContractChargeID") @PrimaryKey @Expose private Integer contractChargeID;

    public Integer getContractChargeID() {
        return contractChargeID;
    }

    public void setContractChargeID(Integer contractChargeID) {
        this.contractChargeID = contractChargeID;
    }
}
