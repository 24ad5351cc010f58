package com.cyvalia.uh2.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the SendPasswordResetWithPin call (posted to Rest/, routed by the urn-routing headers).
 */
public class SendPasswordResetWithPinRequest {

    @SerializedName("Username")
    @Expose
    private String username;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("TemplateGuid")
    @Expose
    private String templateGuid;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTemplateGuid() {
        return templateGuid;
    }

    public void setTemplateGuid(String templateGuid) {
        this.templateGuid = templateGuid;
    }
}
