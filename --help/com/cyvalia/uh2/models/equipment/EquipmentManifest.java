package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level shape of the manifest JSON: a single object under the key "EquipmentManifest".
 */
public class EquipmentManifest
{

	public EquipmentManifest_ getEquipmentManifest ()
	{
		return equipmentManifest;
	}

	public void setEquipmentManifest (EquipmentManifest_ equipmentManifest)
	{
		this.equipmentManifest = equipmentManifest;
	}

	@Expose
    @SerializedName("EquipmentManifest")
    private EquipmentManifest_ equipmentManifest;

}
