package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Keyed by ID, so an upsert of an object with an existing ID replaces that row instead of adding
 * another.
 */
public class HitchReservationInfo extends RealmObject {
    /**
     * As a boxed key, null is allowed but only one row can hold it.
     */
    @SerializedName("ID")
    @Expose
    @PrimaryKey
    private Integer iD;

    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;

    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    /**
     * The nested HSLInfo has no key of its own and is stored as a linked object.
     */
    @SerializedName("HSL_Info")
    @Expose
    private HSLInfo hSLInfo;
    /**
     * A JSON decimal is narrowed to float precision here.
     */
    @SerializedName("HitchSOARComission")
    @Expose
    private Float hitchSOARComission;
    @SerializedName("IsHitchSOAR")
    @Expose
    private Boolean isHitchSOAR;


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

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public HSLInfo getHSLInfo() {
        return hSLInfo;
    }

    public void setHSLInfo(HSLInfo hSLInfo) {
        this.hSLInfo = hSLInfo;
    }

    public Float getHitchSOARComission() {
        return hitchSOARComission;
    }

    public void setHitchSOARComission(Float hitchSOARComission) {
        this.hitchSOARComission = hitchSOARComission;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Boolean getIsHitchSOAR() {
        return isHitchSOAR;
    }

    public void setIsHitchSOAR(Boolean isHitchSOAR) {
        this.isHitchSOAR = isHitchSOAR;
    }

}
