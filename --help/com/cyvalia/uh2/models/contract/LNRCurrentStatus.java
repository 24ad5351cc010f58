package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Has no primary key, so saving the same status again stores another row instead of replacing the
 * first.
 */
public class LNRCurrentStatus extends RealmObject {
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ActivityDate")
    @Expose
    private String activityDate;
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    /**
     * The status type stays a raw Integer and is null when absent. Nothing here maps it to a named
     * code.
     */
    @SerializedName("LNRStatusCodeTypeId")
    @Expose
    private Integer lNRStatusCodeTypeId;

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public Integer getLNRStatusCodeTypeId() {
        return lNRStatusCodeTypeId;
    }

    public void setLNRStatusCodeTypeId(Integer lNRStatusCodeTypeId) {
        this.lNRStatusCodeTypeId = lNRStatusCodeTypeId;
    }

}
