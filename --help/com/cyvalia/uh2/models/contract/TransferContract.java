package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored by ContractId. Its base contract is held as a linked Realm object, not as copied fields.
 */
public class TransferContract extends RealmObject implements RealmHelper.RealmHelpable, RelatedContract{

    /**
     * Link to a separate TransferBaseContract row, which has its own ID key distinct from
     * ContractId.
     */
    @SerializedName("BaseContract")
    private TransferBaseContract BaseContract;
    @SerializedName("ContractId")
    @PrimaryKey
    private Integer ContractId;
    @SerializedName("ToCity")
    private String ToCity;
    @SerializedName("ToState")
    private String ToState;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TransferContract() {
    }

    /**
     * 
     * @return
     *     The baseContract
     */
    public TransferBaseContract getBaseContract() {
        return BaseContract;
    }

    /**
     * 
     * @param baseContract
     *     The BaseContract
     */
    public void setBaseContract(TransferBaseContract baseContract) {
        this.BaseContract = baseContract;
    }

    /**
     * 
     * @return
     *     The contractId
     */
    @Override
    public Integer getContractId() {
        return ContractId;
    }

    /**
     * 
     * @param contractId
     *     The ContractId
     */
    public void setContractId(Integer contractId) {
        this.ContractId = contractId;
    }

    /**
     * 
     * @return
     *     The toCity
     */
    public String getToCity() {
        return ToCity;
    }

    /**
     * 
     * @param toCity
     *     The ToCity
     */
    public void setToCity(String toCity) {
        this.ToCity = toCity;
    }

    /**
     * 
     * @return
     *     The toState
     */
    public String getToState() {
        return ToState;
    }

    /**
     * 
     * @param toState
     *     The ToState
     */
    public void setToState(String toState) {
        this.ToState = toState;
    }

    @Override
    public String getPrimaryKeyName() {
        return "ContractId";
    }


}
