package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class ContractFees extends RealmObject {

    @SerializedName("ContractFees")
    @Expose
    private RealmList<ContractFee> contractFees;

    /**
     * Starts with an empty list, so a newly built object has no null list. Gson or setContractFees
     * can still replace it with null.
     */
    public ContractFees() {
        this.contractFees = new RealmList<>();
    }

    public List<ContractFee> getContractFees() {
        return contractFees;
    }

    public void setContractFees(RealmList<ContractFee> contractFees) {
        this.contractFees = contractFees;
    }


}
