package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EquipmentSupplemental {

	@Expose
	@SerializedName("EquipmentMake")
	private String equipmentMake;
	@Expose
	@SerializedName("ManufactureYear")
	private Integer manufactureYear;
	/**
	 * Boolean and Integer are boxed here, so an absent key reads as null rather than false or 0.
	 */
	@Expose
	@SerializedName("PadRack")
	private Boolean padRack;
	@Expose
	@SerializedName("UDInstalled")
	private Boolean uDInstalled;

	/**
	 * 
	 * @return
	 *     The equipmentMake
	 */
	public String getEquipmentMake() {
		return equipmentMake;
	}

	/**
	 * 
	 * @param equipmentMake
	 *     The EquipmentMake
	 */
	public void setEquipmentMake(String equipmentMake) {
		this.equipmentMake = equipmentMake;
	}

	/**
	 * 
	 * @return
	 *     The manufactureYear
	 */
	public Integer getManufactureYear() {
		return manufactureYear;
	}

	/**
	 * 
	 * @param manufactureYear
	 *     The ManufactureYear
	 */
	public void setManufactureYear(Integer manufactureYear) {
		this.manufactureYear = manufactureYear;
	}

	/**
	 * 
	 * @return
	 *     The padRack
	 */
	public Boolean getPadRack() {
		return padRack;
	}

	/**
	 * 
	 * @param padRack
	 *     The PadRack
	 */
	public void setPadRack(Boolean padRack) {
		this.padRack = padRack;
	}

	/**
	 * 
	 * @return
	 *     The uDInstalled
	 */
	public Boolean getUDInstalled() {
		return uDInstalled;
	}

	/**
	 * 
	 * @param uDInstalled
	 *     The UDInstalled
	 */
	public void setUDInstalled(Boolean uDInstalled) {
		this.uDInstalled = uDInstalled;
	}

}
