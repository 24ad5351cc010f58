package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.services.ServiceGenerator;

import io.realm.RealmList;

import java.util.List;

/**
 * Gson uses the named adapter for this type instead of reflecting over these fields, so the
 * annotations below take effect only if that adapter applies them.
 */
@JsonAdapter(ServiceGenerator.CustomGetAnyRelatedContractsTypeAdapter.class)
public class GetAnyRelatedContractsMobileResponse {
    @SerializedName("Response")
    @Expose
    private Response response;
    @SerializedName("Result")
    @Expose
    private RealmList<Contract> result = new RealmList<>();

    /**
     * Has no Gson annotations, so no JSON key is bound to it by name.
     */
    private RealmList<TransferContract> transferContracts = new RealmList<>();

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Returns the live list, not a copy. Both lists start empty, so they are null only after a
     * setter is passed null.
     */
    public List<Contract> getResult() {
        return result;
    }

    public void setResult(RealmList<Contract> result) {
        this.result = result;
    }

    public RealmList<TransferContract> getTransferContracts() {
        return transferContracts;
    }

    public void setTransferContracts(RealmList<TransferContract> transferContracts) {
        this.transferContracts = transferContracts;
    }
}
