package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the SendChatMessage call (posted to Rest/, routed by the urn-routing headers).
 */
public class SendChatMessageRequest {

    @SerializedName("ApprovalTaskId")
    @Expose
    private Integer approvalTaskId;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("OnlyNewMessages")
    @Expose
    private Boolean onlyNewMessages;

    public Integer getApprovalTaskId() {
        return approvalTaskId;
    }

    public void setApprovalTaskId(Integer approvalTaskId) {
        this.approvalTaskId = approvalTaskId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getOnlyNewMessages() {
        return onlyNewMessages;
    }

    public void setOnlyNewMessages(Boolean onlyNewMessages) {
        this.onlyNewMessages = onlyNewMessages;
    }
}
