package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the "ModelLT" array of the manifest.
 */
public class EquipmentManifest_
{
	/**
	 * Stays null, not empty, when the JSON has no "ModelLT" key.
	 */
	@Expose
	@SerializedName("ModelLT")
    private List<com.cyvalia.uh2.models.equipment.ModelLT> modelLT = null;

	public List<com.cyvalia.uh2.models.equipment.ModelLT> getModelLT ()
	{
		return modelLT;
	}

	public void setModelLT (List<com.cyvalia.uh2.models.equipment.ModelLT> modelLT)
	{
		this.modelLT = modelLT;
	}

}
