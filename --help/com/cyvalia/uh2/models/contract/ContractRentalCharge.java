package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored row for one rental charge on a contract, filled from JSON by Gson. It has no
 * primary key, so Realm cannot update it in place: copyToRealmOrUpdate rejects this class, and
 * copying the same charge twice stores two rows. Realm uses the Java field names as column names.
 * Renaming a field changes the schema and needs a migration, while the JSON key stays fixed by
 * SerializedName.
 */
public class ContractRentalCharge extends RealmObject {

    /**
     * Every field is a boxed type, so a key missing from the JSON, or sent as null, leaves the
     * field null. Unboxing such a value throws NullPointerException. Expose only matters when Gson
     * is built to exclude fields without it; a field lacking it is then neither read nor written.
     */
    @SerializedName("AccountNumber")
    @Expose
    private Integer accountNumber;
    /**
     * Money fields here are Integer, so a fractional JSON value such as 12.5 makes Gson throw
     * JsonSyntaxException instead of rounding, and the whole payload fails to parse.
     */
    @SerializedName("Amount")
    @Expose
    private Integer amount;
    @SerializedName("BaseCost")
    @Expose
    private Integer baseCost;
    @SerializedName("BasePrice")
    @Expose
    private Integer basePrice;
    /**
     * Dates are kept as the raw JSON text and are never parsed here. Ordering or arithmetic on
     * them needs parsing first, because comparing the strings does not give time order in general.
     */
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("ChargeDate")
    @Expose
    private String chargeDate;
    @SerializedName("ChargeDiscountTypeCodeId")
    @Expose
    private Integer chargeDiscountTypeCodeId;
    @SerializedName("ChargeEntityCode")
    @Expose
    private Integer chargeEntityCode;
    @SerializedName("ChargeEntityID")
    @Expose
    private Integer chargeEntityID;
    @SerializedName("ChargeTypeCodeId")
    @Expose
    private Integer chargeTypeCodeId;
    /**
     * The key is spelled "ContractID". Gson matches keys case-sensitively, so a payload sending
     * "ContractId", the spelling ContractSignature expects, would leave this null.
     */
    @SerializedName("ContractID")
    @Expose
    private Integer contractID;
    @SerializedName("ContractTypeCodeId")
    @Expose
    private Integer contractTypeCodeId;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("EquipmentID")
    @Expose
    private String equipmentID;
    @SerializedName("FuelUseCategory")
    @Expose
    private String fuelUseCategory;
    @SerializedName("FuelUseCode")
    @Expose
    private Integer fuelUseCode;
    /**
     * The field, getter and setter keep the capitalization shown. The JSON key is set by
     * SerializedName, so the Java name can change without touching the payload, but not without a
     * Realm migration.
     */
    @SerializedName("GSTTaxAmount")
    @Expose
    private Integer gSTTaxAmount;
    /**
     * This ID is a plain column, not a primary key, so Realm does not keep it unique.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    /**
     * Boolean flags stay null when the key is absent, and null is distinct from false. Unboxing a
     * null into boolean throws NullPointerException.
     */
    @SerializedName("InStock")
    @Expose
    private Boolean inStock;
    @SerializedName("IsEstimate")
    @Expose
    private Boolean isEstimate;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("PartNumber")
    @Expose
    private String partNumber;
    /**
     * Quantity is a whole number, so a fractional quantity fails to parse for the same reason as
     * the money fields.
     */
    @SerializedName("Quantity")
    @Expose
    private Integer quantity;
    @SerializedName("ReportingEntityCode")
    @Expose
    private Integer reportingEntityCode;
    @SerializedName("ReportingEntityID")
    @Expose
    private Integer reportingEntityID;
    @SerializedName("ReportingSystemUserTypeId")
    @Expose
    private Integer reportingSystemUserTypeId;
    @SerializedName("ReportingUser")
    @Expose
    private String reportingUser;
    @SerializedName("ReportingUserID")
    @Expose
    private Integer reportingUserID;
    @SerializedName("ShippingMethodCode")
    @Expose
    private Integer shippingMethodCode;
    @SerializedName("TaxAmount")
    @Expose
    private Integer taxAmount;
    @SerializedName("TransactionCode")
    @Expose
    private String transactionCode;
    @SerializedName("TransactionGuid")
    @Expose
    private String transactionGuid;
    @SerializedName("UOM")
    @Expose
    private String uOM;

    /**
     * 
     * @return
     *     The changeDate
     */
    public String getChangeDate() {
        // On a managed object Realm's generated proxy overrides these accessors to read the stored
        // row, so other code should go through getters and setters rather than the fields.
        return changeDate;
    }

    /**
     * 
     * @param changeDate
     *     The ChangeDate
     */
    public void setChangeDate(String changeDate) {
        // On a managed object every setter must run inside a Realm write transaction, or Realm
        // throws IllegalStateException. On an unmanaged object it only changes the Java field
        // until the object is copied in.
        this.changeDate = changeDate;
    }

    /**
     * 
     * @return
     *     The createDate
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * 
     * @param createDate
     *     The CreateDate
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * 
     * @return
     *     The original
     */
    public String getOriginal() {
        return original;
    }

    /**
     * 
     * @param original
     *     The Original
     */
    public void setOriginal(String original) {
        this.original = original;
    }

    /**
     * 
     * @return
     *     The accountNumber
     */
    public Integer getAccountNumber() {
        return accountNumber;
    }

    /**
     * 
     * @param accountNumber
     *     The AccountNumber
     */
    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * 
     * @return
     *     The amount
     */
    public Integer getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The Amount
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The baseCost
     */
    public Integer getBaseCost() {
        return baseCost;
    }

    /**
     * 
     * @param baseCost
     *     The BaseCost
     */
    public void setBaseCost(Integer baseCost) {
        this.baseCost = baseCost;
    }

    /**
     * 
     * @return
     *     The basePrice
     */
    public Integer getBasePrice() {
        return basePrice;
    }

    /**
     * 
     * @param basePrice
     *     The BasePrice
     */
    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * 
     * @return
     *     The chargeDate
     */
    public String getChargeDate() {
        return chargeDate;
    }

    /**
     * 
     * @param chargeDate
     *     The ChargeDate
     */
    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    /**
     * 
     * @return
     *     The chargeDiscountTypeCodeId
     */
    public Integer getChargeDiscountTypeCodeId() {
        return chargeDiscountTypeCodeId;
    }

    /**
     * 
     * @param chargeDiscountTypeCodeId
     *     The ChargeDiscountTypeCodeId
     */
    public void setChargeDiscountTypeCodeId(Integer chargeDiscountTypeCodeId) {
        this.chargeDiscountTypeCodeId = chargeDiscountTypeCodeId;
    }

    /**
     * 
     * @return
     *     The chargeEntityCode
     */
    public Integer getChargeEntityCode() {
        return chargeEntityCode;
    }

    /**
     * 
     * @param chargeEntityCode
     *     The ChargeEntityCode
     */
    public void setChargeEntityCode(Integer chargeEntityCode) {
        this.chargeEntityCode = chargeEntityCode;
    }

    /**
     * 
     * @return
     *     The chargeEntityID
     */
    public Integer getChargeEntityID() {
        return chargeEntityID;
    }

    /**
     * 
     * @param chargeEntityID
     *     The ChargeEntityID
     */
    public void setChargeEntityID(Integer chargeEntityID) {
        this.chargeEntityID = chargeEntityID;
    }

    /**
     * 
     * @return
     *     The chargeTypeCodeId
     */
    public Integer getChargeTypeCodeId() {
        return chargeTypeCodeId;
    }

    /**
     * 
     * @param chargeTypeCodeId
     *     The ChargeTypeCodeId
     */
    public void setChargeTypeCodeId(Integer chargeTypeCodeId) {
        this.chargeTypeCodeId = chargeTypeCodeId;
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
     *     The contractTypeCodeId
     */
    public Integer getContractTypeCodeId() {
        return contractTypeCodeId;
    }

    /**
     * 
     * @param contractTypeCodeId
     *     The ContractTypeCodeId
     */
    public void setContractTypeCodeId(Integer contractTypeCodeId) {
        this.contractTypeCodeId = contractTypeCodeId;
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
     *     The equipmentID
     */
    public String getEquipmentID() {
        return equipmentID;
    }

    /**
     * 
     * @param equipmentID
     *     The EquipmentID
     */
    public void setEquipmentID(String equipmentID) {
        this.equipmentID = equipmentID;
    }

    /**
     * 
     * @return
     *     The fuelUseCategory
     */
    public String getFuelUseCategory() {
        return fuelUseCategory;
    }

    /**
     * 
     * @param fuelUseCategory
     *     The FuelUseCategory
     */
    public void setFuelUseCategory(String fuelUseCategory) {
        this.fuelUseCategory = fuelUseCategory;
    }

    /**
     * 
     * @return
     *     The fuelUseCode
     */
    public Integer getFuelUseCode() {
        return fuelUseCode;
    }

    /**
     * 
     * @param fuelUseCode
     *     The FuelUseCode
     */
    public void setFuelUseCode(Integer fuelUseCode) {
        this.fuelUseCode = fuelUseCode;
    }

    /**
     * 
     * @return
     *     The gSTTaxAmount
     */
    public Integer getGSTTaxAmount() {
        return gSTTaxAmount;
    }

    /**
     * 
     * @param gSTTaxAmount
     *     The GSTTaxAmount
     */
    public void setGSTTaxAmount(Integer gSTTaxAmount) {
        this.gSTTaxAmount = gSTTaxAmount;
    }

    /**
     * 
     * @return
     *     The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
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
     *     The isEstimate
     */
    public Boolean getIsEstimate() {
        return isEstimate;
    }

    /**
     * 
     * @param isEstimate
     *     The IsEstimate
     */
    public void setIsEstimate(Boolean isEstimate) {
        this.isEstimate = isEstimate;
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
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * 
     * @param partNumber
     *     The PartNumber
     */
    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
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
     *     The reportingSystemUserTypeId
     */
    public Integer getReportingSystemUserTypeId() {
        return reportingSystemUserTypeId;
    }

    /**
     * 
     * @param reportingSystemUserTypeId
     *     The ReportingSystemUserTypeId
     */
    public void setReportingSystemUserTypeId(Integer reportingSystemUserTypeId) {
        this.reportingSystemUserTypeId = reportingSystemUserTypeId;
    }

    /**
     * 
     * @return
     *     The reportingUser
     */
    public String getReportingUser() {
        return reportingUser;
    }

    /**
     * 
     * @param reportingUser
     *     The ReportingUser
     */
    public void setReportingUser(String reportingUser) {
        this.reportingUser = reportingUser;
    }

    /**
     * 
     * @return
     *     The reportingUserID
     */
    public Integer getReportingUserID() {
        return reportingUserID;
    }

    /**
     * 
     * @param reportingUserID
     *     The ReportingUserID
     */
    public void setReportingUserID(Integer reportingUserID) {
        this.reportingUserID = reportingUserID;
    }

    /**
     * 
     * @return
     *     The shippingMethodCode
     */
    public Integer getShippingMethodCode() {
        return shippingMethodCode;
    }

    /**
     * 
     * @param shippingMethodCode
     *     The ShippingMethodCode
     */
    public void setShippingMethodCode(Integer shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    /**
     * 
     * @return
     *     The taxAmount
     */
    public Integer getTaxAmount() {
        return taxAmount;
    }

    /**
     * 
     * @param taxAmount
     *     The TaxAmount
     */
    public void setTaxAmount(Integer taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * 
     * @return
     *     The transactionCode
     */
    public String getTransactionCode() {
        return transactionCode;
    }

    /**
     * 
     * @param transactionCode
     *     The TransactionCode
     */
    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    /**
     * 
     * @return
     *     The transactionGuid
     */
    public String getTransactionGuid() {
        return transactionGuid;
    }

    /**
     * 
     * @param transactionGuid
     *     The TransactionGuid
     */
    public void setTransactionGuid(String transactionGuid) {
        this.transactionGuid = transactionGuid;
    }

    /**
     * 
     * @return
     *     The uOM
     */
    public String getUOM() {
        return uOM;
    }

    /**
     * 
     * @param uOM
     *     The UOM
     */
    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

}
