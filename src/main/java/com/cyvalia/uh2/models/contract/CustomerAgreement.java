package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm copy of an agreement, filled by Gson from capitalised JSON keys. The type code is kept as
 * a raw integer, with enum access through the two methods below.
 */
public class CustomerAgreement extends RealmObject {
    /**
     * Realm primary key: saving with update replaces the stored row that has the same ID.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("ContractID")
    @Expose
    private Integer contractID;
    @SerializedName("VersionNumber")
    @Expose
    private String versionNumber;
    @SerializedName("AgreementTypeCodeId")
    @Expose
    private Integer agreementTypeCodeId;
    /**
     * Kept as the string the JSON carried; nothing here parses it.
     */
    @SerializedName("AgreementDate")
    @Expose
    private String agreementDate;

    /**
     * No args constructor for use in serialization
     */
    public CustomerAgreement() {
    }

    /**
     * @return The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     * @return The contractID
     */
    public Integer getContractID() {
        return contractID;
    }

    /**
     * @param contractID The ContractID
     */
    public void setContractID(Integer contractID) {
        this.contractID = contractID;
    }

    /**
     * @return The versionNumber
     */
    public String getVersionNumber() {
        return versionNumber;
    }

    /**
     * @param versionNumber The VersionNumber
     */
    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    /**
     * @return The agreementTypeCodeId
     */
    public Integer getAgreementTypeCodeId() {
        return agreementTypeCodeId;
    }

    /**
     * @param agreementTypeCodeId The AgreementTypeCodeId
     */
    public void setAgreementTypeCodeId(Integer agreementTypeCodeId) {
        this.agreementTypeCodeId = agreementTypeCodeId;
    }

    /**
     * Scans the constants in declaration order and returns the first whose value() matches. A null
     * id, or one matching no constant, yields UNKNOWN.
     */
    public AgreementTypeCodeEnum getAgreementTypeCodeEnum() {
        for (AgreementTypeCodeEnum agreementTypeCodeEnum : AgreementTypeCodeEnum.values()) {
            if (getAgreementTypeCodeId() != null && agreementTypeCodeEnum.value() == getAgreementTypeCodeId().intValue()) {
                return agreementTypeCodeEnum;
            }
        }

        return AgreementTypeCodeEnum.UNKNOWN;
    }

    /**
     * Only the numeric code is stored, so a null argument throws and UNKNOWN is saved as its own
     * value.
     */
    public void setAgreementTypeCodeEnum(AgreementTypeCodeEnum agreementTypeCodeEnum) {
        setAgreementTypeCodeId(agreementTypeCodeEnum.value());
    }

    /**
     * @return The agreementDate
     */
    public String getAgreementDate() {
        return agreementDate;
    }

    /**
     * @param agreementDate The AgreementDate
     */
    public void setAgreementDate(String agreementDate) {
        this.agreementDate = agreementDate;
    }

}
