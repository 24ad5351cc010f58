package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvalia.uh2.repository.RealmHelper;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Implements RealmHelpable, so it must report its own primary-key field name.
 */
@SuppressWarnings("ALL")
public class ContractHoldDetail extends RealmObject implements RealmHelper.RealmHelpable {

    /**
     * The dates stay as the server's strings. Nothing here parses or checks their format.
     */
    @SerializedName("ChangeDate")
    @Expose
    private String ChangeDate;
    @SerializedName("CreateDate")
    @Expose
    private String CreateDate;
    @SerializedName("Original")
    @Expose
    private String Original;
    @SerializedName("ContractId")
    @Expose
    private Integer ContractId;
    @SerializedName("CreateUser")
    @Expose
    private String CreateUser;
    /**
     * The JSON key is "Id" here but "ID" in several other models in this package, so the keys
     * cannot be copied between classes.
     */
    @SerializedName("Id")
    @PrimaryKey
    @Expose
    private Integer Id;
    @SerializedName("OnHoldReasonTypeCodeId")
    @Expose
    private Integer OnHoldReasonTypeCodeId;

    public String getChangeDate() {
        return ChangeDate;
    }

    public void setChangeDate(String changeDate) {
        ChangeDate = changeDate;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getOriginal() {
        return Original;
    }

    public void setOriginal(String original) {
        Original = original;
    }

    public Integer getContractId() {
        return ContractId;
    }

    public void setContractId(Integer contractId) {
        ContractId = contractId;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getOnHoldReasonTypeCodeId() {
        return OnHoldReasonTypeCodeId;
    }

    public void setOnHoldReasonTypeCodeId(Integer onHoldReasonTypeCodeId) {
        OnHoldReasonTypeCodeId = onHoldReasonTypeCodeId;
    }

    @Override
    public String getPrimaryKeyName() {
        return "Id";
    }

}
