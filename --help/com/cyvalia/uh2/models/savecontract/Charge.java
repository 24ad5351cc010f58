package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One charge line in the save-contract payload. Gson maps each field to the JSON key in its
 * SerializedName, so renaming a Java field leaves the wire format unchanged.
 */
public class Charge {
	@SerializedName("EquipmentNumber")
	@Expose
	private String equipmentNumber;
	@SerializedName("ChargeTypeCodeId")
	@Expose
	private Integer chargeTypeCodeId;
	/**
	 * Quantity is a primitive int. It is always sent, and it reads as 0 when never set or when the
	 * key is missing from incoming JSON. The boxed fields stay null in those cases instead.
	 */
	@SerializedName("Quantity")
	@Expose
	private int quantity;
	@SerializedName("Amount")
	@Expose
	private Double amount;
	@SerializedName("TaxAmount")
	@Expose
	private Double taxAmount;
	/**
	 * The lower-case g only affects the Java name. The JSON key stays "GSTTaxAmount" whatever the
	 * field is called.
	 */
	@SerializedName("GSTTaxAmount")
	@Expose
	private Double gSTTaxAmount;
	/**
	 * Kept as a String, so the date text passes through unparsed, in whatever format is sent or
	 * received.
	 */
	@SerializedName("ChargeDate")
	@Expose
	private String chargeDate;
	/**
	 * TransactionCode and PartNumber are typed Object, so Gson fills them with whatever JSON shape
	 * arrives: a number comes back as Double, an object as a map. Check the runtime type before
	 * casting.
	 */
	@SerializedName("TransactionCode")
	@Expose
	private Object transactionCode;
	@SerializedName("PartNumber")
	@Expose
	private Object partNumber;
	@SerializedName("UnitOfMeasure")
	@Expose
	private String unitOfMeasure;
	@SerializedName("Description")
	@Expose
	private String description;
	@SerializedName("CustomerPrice")
	@Expose
	private Double customerPrice;
	@SerializedName("InternalExpense")
	@Expose
	private Double internalExpense;
	@SerializedName("FuelUseCategory")
	@Expose
	private String fuelUseCategory;
	@SerializedName("FuelUseCode")
	@Expose
	private Integer fuelUseCode;
	@SerializedName("InStock")
	@Expose
	private Boolean inStock;
	@SerializedName("ShippingMethodCodeId")
	@Expose
	private Integer shippingMethodCodeId;
	@SerializedName("IsEstimate")
	@Expose
	private Boolean isEstimate;
	@SerializedName("ChargeDiscountTypeCodeId")
	@Expose
	private Integer chargeDiscountTypeCodeId;
	/**
	 * Primitive like Quantity: an unset value goes out as 0 rather than being left out.
	 */
	@SerializedName("EquipmentFK")
	@Expose
	private int equipmentFK;

	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	public void setEquipmentNumber(String equipmentNumber) {
		this.equipmentNumber = equipmentNumber;
	}

	public Integer getChargeTypeCodeId() {
		return chargeTypeCodeId;
	}

	public void setChargeTypeCodeId(Integer chargeTypeCodeId) {
		this.chargeTypeCodeId = chargeTypeCodeId;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Double getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(Double taxAmount) {
		this.taxAmount = taxAmount;
	}

	public Double getGSTTaxAmount() {
		return gSTTaxAmount;
	}

	public void setGSTTaxAmount(Double gSTTaxAmount) {
		this.gSTTaxAmount = gSTTaxAmount;
	}

	public String getChargeDate() {
		return chargeDate;
	}

	public void setChargeDate(String chargeDate) {
		this.chargeDate = chargeDate;
	}

	public Object getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(Object transactionCode) {
		this.transactionCode = transactionCode;
	}

	public Object getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(Object partNumber) {
		this.partNumber = partNumber;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getCustomerPrice() {
		return customerPrice;
	}

	public void setCustomerPrice(Double customerPrice) {
		this.customerPrice = customerPrice;
	}

	public Double getInternalExpense() {
		return internalExpense;
	}

	public void setInternalExpense(Double internalExpense) {
		this.internalExpense = internalExpense;
	}

	public String getFuelUseCategory() {
		return fuelUseCategory;
	}

	public void setFuelUseCategory(String fuelUseCategory) {
		this.fuelUseCategory = fuelUseCategory;
	}

	public Integer getFuelUseCode() {
		return fuelUseCode;
	}

	public void setFuelUseCode(Integer fuelUseCode) {
		this.fuelUseCode = fuelUseCode;
	}

	public Boolean getInStock() {
		return inStock;
	}

	public void setInStock(Boolean inStock) {
		this.inStock = inStock;
	}

	public Integer getShippingMethodCodeId() {
		return shippingMethodCodeId;
	}

	public void setShippingMethodCodeId(Integer shippingMethodCodeId) {
		this.shippingMethodCodeId = shippingMethodCodeId;
	}

	public Boolean getIsEstimate() {
		return isEstimate;
	}

	public void setIsEstimate(Boolean isEstimate) {
		this.isEstimate = isEstimate;
	}

	public Integer getChargeDiscountTypeCodeId() {
		return chargeDiscountTypeCodeId;
	}

	public void setChargeDiscountTypeCodeId(Integer chargeDiscountTypeCodeId) {
		this.chargeDiscountTypeCodeId = chargeDiscountTypeCodeId;
	}

	public int getEquipmentFK() {
		return equipmentFK;
	}

	public void setEquipmentFK(int equipmentFK) {
		this.equipmentFK = equipmentFK;
	}

}
