package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request for the chat messages of one approval task.
 */
public class GetChatMessagesRequest {

	@Expose
	@SerializedName("ApprovalTaskId")
	private Integer approvalTaskId;
	/**
	 * OnlyNewMessages is a boxed Boolean. If left unset it stays null rather than false, so set it
	 * explicitly when the choice matters.
	 */
	@Expose
	@SerializedName("OnlyNewMessages")
	private Boolean onlyNewMessages;

	/**
	 * 
	 * @return
	 *     The approvalTaskId
	 */
	public Integer getApprovalTaskId() {
		return approvalTaskId;
	}

	/**
	 * 
	 * @param approvalTaskId
	 *     The ApprovalTaskId
	 */
	public void setApprovalTaskId(Integer approvalTaskId) {
		this.approvalTaskId = approvalTaskId;
	}

	/**
	 * 
	 * @return
	 *     The onlyNewMessages
	 */
	public Boolean getOnlyNewMessages() {
		return onlyNewMessages;
	}

	/**
	 * 
	 * @param onlyNewMessages
	 *     The OnlyNewMessages
	 */
	public void setOnlyNewMessages(Boolean onlyNewMessages) {
		this.onlyNewMessages = onlyNewMessages;
	}

}
