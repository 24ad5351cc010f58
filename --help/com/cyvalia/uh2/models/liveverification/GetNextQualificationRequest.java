package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request for the next qualification of the approval task named by ApprovalTaskId.
 */
public class GetNextQualificationRequest {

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
