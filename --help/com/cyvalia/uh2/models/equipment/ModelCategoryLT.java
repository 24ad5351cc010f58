package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one model category. Sequence is a boxed Integer, so a missing key gives null, and
 * unboxing that to int throws NullPointerException.
 */
public class ModelCategoryLT {

	@Expose
	@SerializedName("Description")
	private String description;
	@Expose
	@SerializedName("ModelCategoryCode")
	private String modelCategoryCode;
	@Expose
	@SerializedName("Sequence")
	private Integer sequence;

	/**
	 * 
	 * @return
	 *     The description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 
	 * @param description
	 *     The Description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 
	 * @return
	 *     The modelCategoryCode
	 */
	public String getModelCategoryCode() {
		return modelCategoryCode;
	}

	/**
	 * 
	 * @param modelCategoryCode
	 *     The ModelCategoryCode
	 */
	public void setModelCategoryCode(String modelCategoryCode) {
		this.modelCategoryCode = modelCategoryCode;
	}

	/**
	 * 
	 * @return
	 *     The sequence
	 */
	public Integer getSequence() {
		return sequence;
	}

	/**
	 * 
	 * @param sequence
	 *     The Sequence
	 */
	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

}
