package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Signature record keyed by ContractSignatureId. copyToRealmOrUpdate replaces the stored row with
 * the same id field by field, so a partly filled object overwrites stored values with null.
 */
public class ContractSignature extends RealmObject {

    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    /**
     * The key is "ContractId" here, unlike "ContractID" in ContractRentalCharge, and Gson key
     * matching is case-sensitive.
     */
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    /**
     * As a boxed Integer key it may be null, and Realm then allows only one such row. Realm
     * refuses to change the primary key of a managed object, so set it before copying in.
     */
    @SerializedName("ContractSignatureId")
    @Expose
    @PrimaryKey
    private Integer contractSignatureId;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("TransactionId")
    @Expose
    private Integer transactionId;

    /**
     * 
     * @return
     *     The changeDate
     */
    public String getChangeDate() {
        return changeDate;
    }

    /**
     * 
     * @param changeDate
     *     The ChangeDate
     */
    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    /**
     * 
     * @return
     *     The contractId
     */
    public Integer getContractId() {
        return contractId;
    }

    /**
     * 
     * @param contractId
     *     The ContractId
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * 
     * @return
     *     The contractSignatureId
     */
    public Integer getContractSignatureId() {
        return contractSignatureId;
    }

    /**
     * 
     * @param contractSignatureId
     *     The ContractSignatureId
     */
    public void setContractSignatureId(Integer contractSignatureId) {
        this.contractSignatureId = contractSignatureId;
    }

    /**
     * 
     * @return
     *     The createDate
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * 
     * @param createDate
     *     The CreateDate
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * 
     * @return
     *     The original
     */
    public String getOriginal() {
        return original;
    }

    /**
     * 
     * @param original
     *     The Original
     */
    public void setOriginal(String original) {
        this.original = original;
    }

    /**
     * 
     * @return
     *     The transactionId
     */
    public Integer getTransactionId() {
        return transactionId;
    }

    /**
     * 
     * @param transactionId
     *     The TransactionId
     */
    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

}
