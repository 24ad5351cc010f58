package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A media item attached to the saved contract.
 */
public class ContractMedia {

    @SerializedName("MediaId")
    @Expose
    private int mediaId;
    @SerializedName("MediaTypeCodeId")
    @Expose
    private int mediaTypeCodeId;
    @SerializedName("Active")
    @Expose
    private Boolean active;
    @SerializedName("CreateUser")
    @Expose
    private String createUser;
    @SerializedName("ChangeUser")
    @Expose
    private String changeUser;

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public int getMediaTypeCodeId() {
        return mediaTypeCodeId;
    }

    public void setMediaTypeCodeId(int mediaTypeCodeId) {
        this.mediaTypeCodeId = mediaTypeCodeId;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }
}
