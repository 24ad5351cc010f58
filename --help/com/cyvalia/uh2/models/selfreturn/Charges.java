package com.cyvalia.uh2.models.selfreturn;

import io.realm.RealmObject;

/**
 * Realm-persisted charge line. Field names are the stored column names, so renaming, adding or
 * retyping a field changes the schema and needs a migration. With no primary key, identical
 * charges are stored as separate rows. Setters on a managed instance must run inside a write
 * transaction.
 */
public class Charges extends RealmObject {
    private String equipmentNumber;

    public String getEquipmentNumber() {
        return equipmentNumber;
    }

    public void setEquipmentNumber(String equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    /**
     * Primitive int columns are non-nullable in Realm and read as 0 until set. Treat 0 as "unset"
     * here and in the other code-id fields.
     */
    private int chargeTypeCodeId;

    public int getChargeTypeCodeId() {
        return chargeTypeCodeId;
    }

    public void setChargeTypeCodeId(int chargeTypeCodeId) {
        this.chargeTypeCodeId = chargeTypeCodeId;
    }

    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Boxed Double columns are nullable, so amount, taxAmount, GSTTaxAmount, customerPrice and
     * internalExpense can each come back null and must be checked before arithmetic.
     */
    private Double amount;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    private Double taxAmount;

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * The capitalised field name is also the column name, so changing its case alters the schema.
     */
    private Double GSTTaxAmount;

    public Double getGSTTaxAmount() {
        return GSTTaxAmount;
    }

    public void setGSTTaxAmount(Double GSTTaxAmount) {
        this.GSTTaxAmount = GSTTaxAmount;
    }

    private String chargeDate;

    public String getChargeDate() {
        return chargeDate;
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    private String transactionCode;

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    private String partNumber;

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    private String unitOfMeasure;

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private Double customerPrice;

    public Double getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(Double customerPrice) {
        this.customerPrice = customerPrice;
    }

    private Double internalExpense;

    public Double getInternalExpense() {
        return internalExpense;
    }

    public void setInternalExpense(Double internalExpense) {
        this.internalExpense = internalExpense;
    }

    private String fuelUseCategory;

    public String getFuelUseCategory() {
        return fuelUseCategory;
    }

    public void setFuelUseCategory(String fuelUseCategory) {
        this.fuelUseCategory = fuelUseCategory;
    }

    private int fuelUseCode;

    public int getFuelUseCode() {
        return fuelUseCode;
    }

    public void setFuelUseCode(int fuelUseCode) {
        this.fuelUseCode = fuelUseCode;
    }

    private Boolean inStock;

    public Boolean getInStock() {
        return inStock;
    }

    public void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    private int shippingMethodCodeId;

    public int getShippingMethodCodeId() {
        return shippingMethodCodeId;
    }

    public void setShippingMethodCodeId(int shippingMethodCodeId) {
        this.shippingMethodCodeId = shippingMethodCodeId;
    }

    /**
     * The column is named isEstimate while the accessors are getEstimate/setEstimate. Realm
     * queries must use the field name, not the accessor name.
     */
    private Boolean isEstimate;

    public Boolean getEstimate() {
        return isEstimate;
    }

    public void setEstimate(Boolean estimate) {
        isEstimate = estimate;
    }

    private int chargeDiscountTypeCodeId;

    public int getChargeDiscountTypeCodeId() {
        return chargeDiscountTypeCodeId;
    }

    public void setChargeDiscountTypeCodeId(int chargeDiscountTypeCodeId) {
        this.chargeDiscountTypeCodeId = chargeDiscountTypeCodeId;
    }

    /**
     * A plain int holding an id, not a Realm link, so no referential check ties it to a stored
     * equipment row.
     */
    private int equipmentFK;

    public int getEquipmentFK() {
        return equipmentFK;
    }

    public void setEquipmentFK(int equipmentFK) {
        this.equipmentFK = equipmentFK;
    }
}
