package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One contract-level tax amount per tax type code id. Both fields stay null when their keys are
 * absent.
 */
public class ContractTaxes {
	@SerializedName("TaxAmount")
	@Expose
	private Double taxAmount;
	@SerializedName("TaxTypeCodeId")
	@Expose
	private Integer taxTypeCodeId;

	public Double getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(Double taxAmount) {
		this.taxAmount = taxAmount;
	}

	public Integer getTaxTypeCodeId() {
		return taxTypeCodeId;
	}

	public void setTaxTypeCodeId(Integer taxTypeCodeId) {
		this.taxTypeCodeId = taxTypeCodeId;
	}

}
