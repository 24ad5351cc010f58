package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one equipment model. modelCategoryCode is kept as the raw string the JSON carries,
 * and the enum accessors below convert it.
 */
public class ModelLT {

	@Expose
	@SerializedName("Description")
	private String description;
	@Expose
	@SerializedName("Model")
	private String model;
	@Expose
	@SerializedName("ModelCategoryCode")
	private String modelCategoryCode;
	@Expose
	@SerializedName("ModelImage")
	private String modelImage;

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
	 *     The model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * 
	 * @param model
	 *     The Model
	 */
	public void setModel(String model) {
		this.model = model;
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
	 * Enum.valueOf needs an exact, case-sensitive constant name. A code with no matching constant
	 * throws IllegalArgumentException, and a null code throws NullPointerException.
	 */
	public EquipmentManifestHelper.EquipmentModelCategoryCodeEnum getModelCategoryCodeEnum() {
		return EquipmentManifestHelper.EquipmentModelCategoryCodeEnum.valueOf(modelCategoryCode);
	}
	
	/**
	 * Stores the constant's name(), so getModelCategoryCodeEnum returns the same constant
	 * afterwards. A null argument throws NullPointerException.
	 */
	public void setModelCategoryCodeEnum(EquipmentManifestHelper.EquipmentModelCategoryCodeEnum emcce) {
		modelCategoryCode = emcce.name();
	}

	/**
	 * 
	 * @return
	 *     The modelImage
	 */
	public String getModelImage() {
		return modelImage;
	}

	/**
	 * 
	 * @param modelImage
	 *     The ModelImage
	 */
	public void setModelImage(String modelImage) {
		this.modelImage = modelImage;
	}

}
