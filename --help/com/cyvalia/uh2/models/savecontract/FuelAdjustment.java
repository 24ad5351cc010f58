package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fuel adjustment tied to one EquipmentNumber. The amounts are Double, so they carry
 * floating-point rounding, and any field may be null if not sent.
 */
public class FuelAdjustment {
	@SerializedName("FuelQuantity")
	@Expose
	private Double fuelQuantity;
	@SerializedName("FuelAmount")
	@Expose
	private Double fuelAmount;
	@SerializedName("EquipmentNumber")
	@Expose
	private String equipmentNumber;
	@SerializedName("CreditAmount")
	@Expose
	private Double creditAmount;

	public Double getFuelQuantity() {
		return fuelQuantity;
	}

	public void setFuelQuantity(Double fuelQuantity) {
		this.fuelQuantity = fuelQuantity;
	}

	public Double getFuelAmount() {
		return fuelAmount;
	}

	public void setFuelAmount(Double fuelAmount) {
		this.fuelAmount = fuelAmount;
	}

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public Double getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(Double creditAmount) {
		this.creditAmount = creditAmount;
	}
}
