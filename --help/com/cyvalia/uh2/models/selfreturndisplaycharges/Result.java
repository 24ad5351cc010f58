package com.cyvalia.uh2.models.selfreturndisplaycharges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One charge line of the charges response. Every field is boxed, so any of them may be null when
 * its key is missing or null. Unboxing into double, int or boolean then throws
 * NullPointerException. All fields carry Expose, so they are still read and written when Gson is
 * built to skip fields without it. The JSON keys come only from the SerializedName values, so the
 * Java field names can change without affecting the wire format.
 */
public class Result {

    /**
     * Money values are doubles, so sums over several lines can pick up binary rounding. For
     * example, 0.1 + 0.2 gives 0.30000000000000004, so round before comparing or displaying
     * totals.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("BaseCost")
    @Expose
    private Double baseCost;
    @SerializedName("BasePrice")
    @Expose
    private Double basePrice;
    /**
     * The Integer codes here and below are read with Gson's int parsing. A fractional number such
     * as 1.5, or one beyond the int range, makes Gson throw JsonSyntaxException for the whole
     * response.
     */
    @SerializedName("ChargeDiscountTypeCode")
    @Expose
    private Integer chargeDiscountTypeCode;
    @SerializedName("ChargeType")
    @Expose
    private Integer chargeType;
    @SerializedName("ContractID")
    @Expose
    private Integer contractID;
    @SerializedName("ContractType")
    @Expose
    private Integer contractType;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * This and the other Object fields hold whatever Gson builds for an untyped value. A JSON
     * object becomes a map, an array a list, and a number a Double rather than an Integer.
     */
    @SerializedName("EquipmentLcrRateDetail")
    @Expose
    private Object equipmentLcrRateDetail;
    @SerializedName("EquipmentTrimID")
    @Expose
    private String equipmentTrimID;
    /**
     * The lower-case g in the field name does not matter on the wire, because the key is set by
     * the annotation. The accessors use the upper-case GST form.
     */
    @SerializedName("GSTTaxAmount")
    @Expose
    private Double gSTTaxAmount;
    /**
     * These Boolean fields have three states: true, false and null for a missing key. Reading them
     * with an unboxing if statement throws on null.
     */
    @SerializedName("InStock")
    @Expose
    private Boolean inStock;
    @SerializedName("IsEstimated")
    @Expose
    private Boolean isEstimated;
    @SerializedName("IsOrangeDollar")
    @Expose
    private Boolean isOrangeDollar;
    @SerializedName("Model")
    @Expose
    private String model;
    /**
     * A numeric part number arrives as a Double, so printing it directly gives forms such as
     * 12345.0 rather than the digits as sent.
     */
    @SerializedName("PartNumber")
    @Expose
    private Object partNumber;
    /**
     * The key here is ProvinceTax, while TaxSummary uses ProvinceTaxAmount. A value under one key
     * is never read into the other.
     */
    @SerializedName("ProvinceTax")
    @Expose
    private Double provinceTax;
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("ReportingEntityCode")
    @Expose
    private Integer reportingEntityCode;
    @SerializedName("ReportingEntityID")
    @Expose
    private Integer reportingEntityID;
    @SerializedName("ShippingMethod")
    @Expose
    private Integer shippingMethod;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    @SerializedName("TransactionCode")
    @Expose
    private Object transactionCode;
    @SerializedName("TransactionGuid")
    @Expose
    private Object transactionGuid;
    /**
     * Like the other codes, this is an Integer and is stored exactly as sent, with no check of its
     * range.
     */
    @SerializedName("UoM")
    @Expose
    private Integer uoM;

    /**
     * 
     * @return
     *     The amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The Amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The baseCost
     */
    public Double getBaseCost() {
        return baseCost;
    }

    /**
     * 
     * @param baseCost
     *     The BaseCost
     */
    public void setBaseCost(Double baseCost) {
        this.baseCost = baseCost;
    }

    /**
     * 
     * @return
     *     The basePrice
     */
    public Double getBasePrice() {
        return basePrice;
    }

    /**
     * 
     * @param basePrice
     *     The BasePrice
     */
    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * 
     * @return
     *     The chargeDiscountTypeCode
     */
    public Integer getChargeDiscountTypeCode() {
        return chargeDiscountTypeCode;
    }

    /**
     * 
     * @param chargeDiscountTypeCode
     *     The ChargeDiscountTypeCode
     */
    public void setChargeDiscountTypeCode(Integer chargeDiscountTypeCode) {
        this.chargeDiscountTypeCode = chargeDiscountTypeCode;
    }

    /**
     * 
     * @return
     *     The chargeType
     */
    public Integer getChargeType() {
        return chargeType;
    }

    /**
     * 
     * @param chargeType
     *     The ChargeType
     */
    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * 
     * @return
     *     The contractID
     */
    public Integer getContractID() {
        return contractID;
    }

    /**
     * 
     * @param contractID
     *     The ContractID
     */
    public void setContractID(Integer contractID) {
        this.contractID = contractID;
    }

    /**
     * 
     * @return
     *     The contractType
     */
    public Integer getContractType() {
        return contractType;
    }

    /**
     * 
     * @param contractType
     *     The ContractType
     */
    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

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
     *     The equipmentLcrRateDetail
     */
    public Object getEquipmentLcrRateDetail() {
        return equipmentLcrRateDetail;
    }

    /**
     * 
     * @param equipmentLcrRateDetail
     *     The EquipmentLcrRateDetail
     */
    public void setEquipmentLcrRateDetail(Object equipmentLcrRateDetail) {
        this.equipmentLcrRateDetail = equipmentLcrRateDetail;
    }

    /**
     * 
     * @return
     *     The equipmentTrimID
     */
    public String getEquipmentTrimID() {
        return equipmentTrimID;
    }

    /**
     * 
     * @param equipmentTrimID
     *     The EquipmentTrimID
     */
    public void setEquipmentTrimID(String equipmentTrimID) {
        this.equipmentTrimID = equipmentTrimID;
    }

    /**
     * 
     * @return
     *     The gSTTaxAmount
     */
    public Double getGSTTaxAmount() {
        return gSTTaxAmount;
    }

    /**
     * 
     * @param gSTTaxAmount
     *     The GSTTaxAmount
     */
    public void setGSTTaxAmount(Double gSTTaxAmount) {
        this.gSTTaxAmount = gSTTaxAmount;
    }

    /**
     * 
     * @return
     *     The inStock
     */
    public Boolean getInStock() {
        return inStock;
    }

    /**
     * 
     * @param inStock
     *     The InStock
     */
    public void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    /**
     * 
     * @return
     *     The isEstimated
     */
    public Boolean getIsEstimated() {
        return isEstimated;
    }

    /**
     * 
     * @param isEstimated
     *     The IsEstimated
     */
    public void setIsEstimated(Boolean isEstimated) {
        this.isEstimated = isEstimated;
    }

    /**
     * 
     * @return
     *     The isOrangeDollar
     */
    public Boolean getIsOrangeDollar() {
        return isOrangeDollar;
    }

    /**
     * 
     * @param isOrangeDollar
     *     The IsOrangeDollar
     */
    public void setIsOrangeDollar(Boolean isOrangeDollar) {
        this.isOrangeDollar = isOrangeDollar;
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
     *     The partNumber
     */
    public Object getPartNumber() {
        return partNumber;
    }

    /**
     * 
     * @param partNumber
     *     The PartNumber
     */
    public void setPartNumber(Object partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * 
     * @return
     *     The provinceTax
     */
    public Double getProvinceTax() {
        return provinceTax;
    }

    /**
     * 
     * @param provinceTax
     *     The ProvinceTax
     */
    public void setProvinceTax(Double provinceTax) {
        this.provinceTax = provinceTax;
    }

    /**
     * 
     * @return
     *     The quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * 
     * @param quantity
     *     The Quantity
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * 
     * @return
     *     The reportingEntityCode
     */
    public Integer getReportingEntityCode() {
        return reportingEntityCode;
    }

    /**
     * 
     * @param reportingEntityCode
     *     The ReportingEntityCode
     */
    public void setReportingEntityCode(Integer reportingEntityCode) {
        this.reportingEntityCode = reportingEntityCode;
    }

    /**
     * 
     * @return
     *     The reportingEntityID
     */
    public Integer getReportingEntityID() {
        return reportingEntityID;
    }

    /**
     * 
     * @param reportingEntityID
     *     The ReportingEntityID
     */
    public void setReportingEntityID(Integer reportingEntityID) {
        this.reportingEntityID = reportingEntityID;
    }

    /**
     * 
     * @return
     *     The shippingMethod
     */
    public Integer getShippingMethod() {
        return shippingMethod;
    }

    /**
     * 
     * @param shippingMethod
     *     The ShippingMethod
     */
    public void setShippingMethod(Integer shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    /**
     * 
     * @return
     *     The taxAmount
     */
    public Double getTaxAmount() {
        return taxAmount;
    }

    /**
     * 
     * @param taxAmount
     *     The TaxAmount
     */
    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * 
     * @return
     *     The transactionCode
     */
    public Object getTransactionCode() {
        return transactionCode;
    }

    /**
     * 
     * @param transactionCode
     *     The TransactionCode
     */
    public void setTransactionCode(Object transactionCode) {
        this.transactionCode = transactionCode;
    }

    /**
     * 
     * @return
     *     The transactionGuid
     */
    public Object getTransactionGuid() {
        return transactionGuid;
    }

    /**
     * 
     * @param transactionGuid
     *     The TransactionGuid
     */
    public void setTransactionGuid(Object transactionGuid) {
        this.transactionGuid = transactionGuid;
    }

    /**
     * 
     * @return
     *     The uoM
     */
    public Integer getUoM() {
        return uoM;
    }

    /**
     * 
     * @param uoM
     *     The UoM
     */
    public void setUoM(Integer uoM) {
        this.uoM = uoM;
    }

}
