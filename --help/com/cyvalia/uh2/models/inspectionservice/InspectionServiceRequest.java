package com.cyvalia.uh2.models.inspectionservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for the inspection service. Every field is boxed, so unset fields stay null.
 * Whether nulls appear in the JSON depends on the serializeNulls setting of the Gson instance
 * used.
 */
public class InspectionServiceRequest {

	@Expose
	@SerializedName("AnswerType")
	private Integer answerType;
	@Expose
	@SerializedName("ContractId")
	private Integer contractId;
	@Expose
	@SerializedName("EquipmentTrimId")
	private String equipmentTrimId;
	@Expose
	@SerializedName("HrGuid")
	private String hrGuid;
	@Expose
	@SerializedName("IsCustomerPresent")
	private Boolean isCustomerPresent;
	@Expose
	@SerializedName("QuestionId")
	private Integer questionId;
	@Expose
	@SerializedName("UserName")
	private String userName;

	/**
	 * 
	 * @return
	 *     The answerType
	 */
	public Integer getAnswerType() {
		return answerType;
	}

	/**
	 * 
	 * @param answerType
	 *     The AnswerType
	 */
	public void setAnswerType(Integer answerType) {
		this.answerType = answerType;
	}

	/**
	 * 
	 * @return
	 *     The contractId
	 */
	public Integer getContractId() {
		return contractId;
	}

	/**
	 * 
	 * @param contractId
	 *     The ContractId
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
	 * 
	 * @return
	 *     The equipmentTrimId
	 */
	public String getEquipmentTrimId() {
		return equipmentTrimId;
	}

	/**
	 * 
	 * @param equipmentTrimId
	 *     The EquipmentTrimId
	 */
	public void setEquipmentTrimId(String equipmentTrimId) {
		this.equipmentTrimId = equipmentTrimId;
	}

	/**
	 * 
	 * @return
	 *     The hrGuid
	 */
	public String getHrGuid() {
		return hrGuid;
	}

	/**
	 * 
	 * @param hrGuid
	 *     The HrGuid
	 */
	public void setHrGuid(String hrGuid) {
		this.hrGuid = hrGuid;
	}

	/**
	 * 
	 * @return
	 *     The isCustomerPresent
	 */
	public Boolean getIsCustomerPresent() {
		return isCustomerPresent;
	}

	/**
	 * 
	 * @param isCustomerPresent
	 *     The IsCustomerPresent
	 */
	public void setIsCustomerPresent(Boolean isCustomerPresent) {
		this.isCustomerPresent = isCustomerPresent;
	}

	/**
	 * 
	 * @return
	 *     The questionId
	 */
	public Integer getQuestionId() {
		return questionId;
	}

	/**
	 * 
	 * @param questionId
	 *     The QuestionId
	 */
	public void setQuestionId(Integer questionId) {
		this.questionId = questionId;
	}

	/**
	 * 
	 * @return
	 *     The userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * 
	 * @param userName
	 *     The UserName
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

}
