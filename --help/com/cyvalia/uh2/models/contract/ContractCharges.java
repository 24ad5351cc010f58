package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain Gson wrapper, not stored in Realm. The list starts empty, so a missing JSON key leaves it
 * empty.
 */
public class ContractCharges {

    @SerializedName("ContractCharges")
    @Expose
    private List<ContractCharge> contractCharges = new ArrayList<>();

    public List<ContractCharge> getContractCharges() {
        return contractCharges;
    }

    public void setContractCharges(List<ContractCharge> contractCharges) {
        this.contractCharges = contractCharges;
    }
}
