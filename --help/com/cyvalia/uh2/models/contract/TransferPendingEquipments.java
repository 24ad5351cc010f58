package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Class for TransferPendingEquipments.
 */
public class TransferPendingEquipments extends RealmObject{

    @SerializedName("ChangeDate")
    private String ChangeDate;
    /**
     * A plain Integer, not a link to TransferContract. Nothing here keeps it in step with a stored
     * contract.
     */
    @SerializedName("ContractId")
    private Integer ContractId;
    @SerializedName("CreateDate")
    private String CreateDate;
    /**
     * Code and Id arrive as separate JSON values and are stored independently; nothing checks that
     * they describe the same entity. The Reporting pair below works the same way.
     */
    @SerializedName("DispatchEntityCode")
    private Integer DispatchEntityCode;
    @SerializedName("DispatchEntityId")
    private Integer DispatchEntityId;
    @SerializedName("EquipmentTrimId")
    private String EquipmentTrimId;
    @SerializedName("Fleet")
    private String Fleet;
    @SerializedName("Model")
    private String Model;
    @SerializedName("ModelCategoryCodeId")
    private Integer ModelCategoryCodeId;
    /**
     * Despite its name this is not a Realm primary key, and the class has none. Saving the same
     * pending item twice therefore stores two rows, and Realm's update-by-key copy cannot be used
     * on this class.
     */
    @SerializedName("PendingId")
    private Integer PendingId;
    @SerializedName("PickupDate")
    private String PickupDate;
    /**
     * Boxed, so a missing quantity reads as null; unboxing it straight into an int throws
     * NullPointerException.
     */
    @SerializedName("Quantity")
    private Integer Quantity;
    @SerializedName("ReportingEntityCode")
    private Integer ReportingEntityCode;
    /**
     * Like the other ids here, null when the JSON omits it. The boxed type keeps an absent value
     * distinct from zero.
     */
    @SerializedName("ReportingEntityId")
    private Integer ReportingEntityId;
    @SerializedName("ReportingSystemSourceId")
    private Integer ReportingSystemSourceId;
    @SerializedName("ReportingUserId")
    private Integer ReportingUserId;
    @SerializedName("Serial")
    private String Serial;
    @SerializedName("Suffix")
    private String Suffix;

    /**
     * Initializes a new instance of the <see cref="TransferPendingEquipments" /> class.
     *
     */
    public TransferPendingEquipments() {
    }

    /**
     * Gets changeDate.
     *
     * @return the ChangeDate.
     */

    public String getChangeDate() {
        return ChangeDate;
    }

    /**
     * Sets changeDate.
     *
     * @param changeDate the ChangeDate.
     */
    public void setChangeDate(final String changeDate) {
        ChangeDate = changeDate;
    }

    /**
     * Gets contractId.
     *
     * @return the ContractId.
     */

    public Integer getContractId() {
        return ContractId;
    }

    /**
     * Sets contractId.
     *
     * @param contractId the ContractId.
     */
    public void setContractId(final Integer contractId) {
        ContractId = contractId;
    }

    /**
     * Gets createDate.
     *
     * @return the CreateDate.
     */

    public String getCreateDate() {
        return CreateDate;
    }

    /**
     * Sets createDate.
     *
     * @param createDate the CreateDate.
     */
    public void setCreateDate(final String createDate) {
        CreateDate = createDate;
    }

    /**
     * Gets dispatchEntityCode.
     *
     * @return the DispatchEntityCode.
     */

    public Integer getDispatchEntityCode() {
        return DispatchEntityCode;
    }

    /**
     * Sets dispatchEntityCode.
     *
     * @param dispatchEntityCode the DispatchEntityCode.
     */
    public void setDispatchEntityCode(final Integer dispatchEntityCode) {
        DispatchEntityCode = dispatchEntityCode;
    }

    /**
     * Gets dispatchEntityId.
     *
     * @return the DispatchEntityId.
     */

    public Integer getDispatchEntityId() {
        return DispatchEntityId;
    }

    /**
     * Sets dispatchEntityId.
     *
     * @param dispatchEntityId the DispatchEntityId.
     */
    public void setDispatchEntityId(final Integer dispatchEntityId) {
        DispatchEntityId = dispatchEntityId;
    }

    /**
     * Gets equipmentTrimId.
     *
     * @return the EquipmentTrimId.
     */

    public String getEquipmentTrimId() {
        return EquipmentTrimId;
    }

    /**
     * Sets equipmentTrimId.
     *
     * @param equipmentTrimId the EquipmentTrimId.
     */
    public void setEquipmentTrimId(final String equipmentTrimId) {
        EquipmentTrimId = equipmentTrimId;
    }

    /**
     * Gets fleet.
     *
     * @return the Fleet.
     */

    public String getFleet() {
        return Fleet;
    }

    /**
     * Sets fleet.
     *
     * @param fleet the Fleet.
     */
    public void setFleet(final String fleet) {
        Fleet = fleet;
    }

    /**
     * Gets model.
     *
     * @return the Model.
     */

    public String getModel() {
        return Model;
    }

    /**
     * Sets model.
     *
     * @param model the Model.
     */
    public void setModel(final String model) {
        Model = model;
    }

    /**
     * Gets modelCategoryCodeId.
     *
     * @return the ModelCategoryCodeId.
     */

    public Integer getModelCategoryCodeId() {
        return ModelCategoryCodeId;
    }

    /**
     * Sets modelCategoryCodeId.
     *
     * @param modelCategoryCodeId the ModelCategoryCodeId.
     */
    public void setModelCategoryCodeId(final Integer modelCategoryCodeId) {
        ModelCategoryCodeId = modelCategoryCodeId;
    }

    /**
     * Gets pendingId.
     *
     * @return the PendingId.
     */

    public Integer getPendingId() {
        return PendingId;
    }

    /**
     * Sets pendingId.
     *
     * @param pendingId the PendingId.
     */
    public void setPendingId(final Integer pendingId) {
        PendingId = pendingId;
    }

    /**
     * Gets pickupDate.
     *
     * @return the PickupDate.
     */

    public String getPickupDate() {
        return PickupDate;
    }

    /**
     * Sets pickupDate.
     *
     * @param pickupDate the PickupDate.
     */
    public void setPickupDate(final String pickupDate) {
        PickupDate = pickupDate;
    }

    /**
     * Gets quantity.
     *
     * @return the Quantity.
     */

    public Integer getQuantity() {
        return Quantity;
    }

    /**
     * Sets quantity.
     *
     * @param quantity the Quantity.
     */
    public void setQuantity(final Integer quantity) {
        Quantity = quantity;
    }

    /**
     * Gets reportingEntityCode.
     *
     * @return the ReportingEntityCode.
     */

    public Integer getReportingEntityCode() {
        return ReportingEntityCode;
    }

    /**
     * Sets reportingEntityCode.
     *
     * @param reportingEntityCode the ReportingEntityCode.
     */
    public void setReportingEntityCode(final Integer reportingEntityCode) {
        ReportingEntityCode = reportingEntityCode;
    }

    /**
     * Gets reportingEntityId.
     *
     * @return the ReportingEntityId.
     */

    public Integer getReportingEntityId() {
        return ReportingEntityId;
    }

    /**
     * Sets reportingEntityId.
     *
     * @param reportingEntityId the ReportingEntityId.
     */
    public void setReportingEntityId(final Integer reportingEntityId) {
        ReportingEntityId = reportingEntityId;
    }

    /**
     * Gets reportingSystemSourceId.
     *
     * @return the ReportingSystemSourceId.
     */

    public Integer getReportingSystemSourceId() {
        return ReportingSystemSourceId;
    }

    /**
     * Sets reportingSystemSourceId.
     *
     * @param reportingSystemSourceId the ReportingSystemSourceId.
     */
    public void setReportingSystemSourceId(final Integer reportingSystemSourceId) {
        ReportingSystemSourceId = reportingSystemSourceId;
    }

    /**
     * Gets reportingUserId.
     *
     * @return the ReportingUserId.
     */

    public Integer getReportingUserId() {
        return ReportingUserId;
    }

    /**
     * Sets reportingUserId.
     *
     * @param reportingUserId the ReportingUserId.
     */
    public void setReportingUserId(final Integer reportingUserId) {
        ReportingUserId = reportingUserId;
    }

    /**
     * Gets serial.
     *
     * @return the Serial.
     */

    public String getSerial() {
        return Serial;
    }

    /**
     * Sets serial.
     *
     * @param serial the Serial.
     */
    public void setSerial(final String serial) {
        Serial = serial;
    }

    /**
     * Gets suffix.
     *
     * @return the Suffix.
     */

    public String getSuffix() {
        return Suffix;
    }

    /**
     * Sets suffix.
     *
     * @param suffix the Suffix.
     */
    public void setSuffix(final String suffix) {
        Suffix = suffix;
    }


}
