package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response from creating an approval task. The ApprovalTaskId it returns is the same kind of
 * id the request classes in this package carry.
 */
public class CreateApprovalTaskResponse {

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
