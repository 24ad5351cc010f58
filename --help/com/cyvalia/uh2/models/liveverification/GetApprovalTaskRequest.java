package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request naming one approval task by ApprovalTaskId. A null id is omitted or sent as null,
 * depending on the Gson settings.
 */
public class GetApprovalTaskRequest {

	@Expose
	@SerializedName("ApprovalTaskId")
	private Integer approvalTaskId;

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

}
