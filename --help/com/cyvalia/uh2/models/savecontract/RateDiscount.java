package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RateDiscount {
	@SerializedName("DiscountTypeCodeId")
	@Expose
	private int discountTypeCodeId;
	@SerializedName("DiscountTypeCode")
	@Expose
	private RateDiscountCode discountTypeCode;
	@SerializedName("EquipmentNumber")
	@Expose
	private String equipmentNumber;
	@SerializedName("Amount")
	@Expose
	private Double amount;
	@SerializedName("AdjustmentReason")
	@Expose
	private String adjustmentReason;
	/**
	 * Unlike the single TaxAmount values elsewhere, this key holds a JSON array.
	 */
	@SerializedName("TaxAmount")
	@Expose
	private List<Double> taxAmount;

	public int getDiscountTypeCodeId() {
		return discountTypeCodeId;
	}

	public void setDiscountTypeCodeId(int discountTypeCodeId) {
		this.discountTypeCodeId = discountTypeCodeId;
	}

	public RateDiscountCode getDiscountTypeCode() {
		return discountTypeCode;
	}

	public void setDiscountTypeCode(RateDiscountCode discountTypeCode) {
		this.discountTypeCode = discountTypeCode;
	}

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getAdjustmentReason() {
		return adjustmentReason;
	}

	public void setAdjustmentReason(String adjustmentReason) {
		this.adjustmentReason = adjustmentReason;
	}

	public List<Double> getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(List<Double> taxAmount) {
		this.taxAmount = taxAmount;
	}

}
