package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Unlike ContractFees and ContractNotes, this wrapper has its own primary key as well as its list.
 */
public class ContractMedia extends RealmObject {

    @SerializedName("ContractMedia")
    @Expose
    private RealmList<ContractMedium> contractMedia;
    @SerializedName("ID")
    @PrimaryKey
    @Expose
    private Integer iD;

    /**
     * Starts with an empty list, not null, until Gson or the setter replaces it.
     */
    public ContractMedia() {
        this.contractMedia = new RealmList<>();
    }

    public List<ContractMedium> getContractMedia() {
        return contractMedia;
    }

    public void setContractMedia(RealmList<ContractMedium> contractMedia) {
        this.contractMedia = contractMedia;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }
}
