package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class HSLInfo extends RealmObject {
    /**
     * All dates and times are kept as the raw JSON strings. Nothing here parses or checks their
     * format.
     */
    @SerializedName("ChangeDate")
    @Expose
    private String changeDate;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("Original")
    @Expose
    private String original;
    @SerializedName("AppointmentEndDate")
    @Expose
    private String appointmentEndDate;
    /**
     * Numbers and flags are boxed, so a key absent from the JSON stays null rather than 0 or
     * false. Check for null before unboxing.
     */
    @SerializedName("AppointmentLength")
    @Expose
    private Integer appointmentLength;
    @SerializedName("AppointmentType")
    @Expose
    private Integer appointmentType;
    @SerializedName("BayNumber")
    @Expose
    private Integer bayNumber;
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    @SerializedName("DeleteDate")
    @Expose
    private String deleteDate;
    @SerializedName("DeletedBy")
    @Expose
    private String deletedBy;
    @SerializedName("EmployeeDiscApplied")
    @Expose
    private Boolean employeeDiscApplied;
    /**
     * The field starts with a lowercase h while the accessors use HSL. Gson maps it through the
     * serialized name, but Realm stores it under this field name, so renaming it changes the Realm
     * schema and needs a migration.
     */
    @SerializedName("HSL_ReservationInfoID")
    @Expose
    private Integer hSLReservationInfoID;
    @SerializedName("InstallEmployeeGuid")
    @Expose
    private String installEmployeeGuid;
    @SerializedName("IsAcknowledged")
    @Expose
    private Boolean isAcknowledged;
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("VehicleDropoffTime")
    @Expose
    private String vehicleDropoffTime;
    @SerializedName("VehiclePickupTime")
    @Expose
    private String vehiclePickupTime;

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getAppointmentEndDate() {
        return appointmentEndDate;
    }

    public void setAppointmentEndDate(String appointmentEndDate) {
        this.appointmentEndDate = appointmentEndDate;
    }

    public Integer getAppointmentLength() {
        return appointmentLength;
    }

    public void setAppointmentLength(Integer appointmentLength) {
        this.appointmentLength = appointmentLength;
    }

    public Integer getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(Integer appointmentType) {
        this.appointmentType = appointmentType;
    }

    public Integer getBayNumber() {
        return bayNumber;
    }

    public void setBayNumber(Integer bayNumber) {
        this.bayNumber = bayNumber;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Boolean getEmployeeDiscApplied() {
        return employeeDiscApplied;
    }

    public void setEmployeeDiscApplied(Boolean employeeDiscApplied) {
        this.employeeDiscApplied = employeeDiscApplied;
    }

    public Integer getHSLReservationInfoID() {
        return hSLReservationInfoID;
    }

    public void setHSLReservationInfoID(Integer hSLReservationInfoID) {
        this.hSLReservationInfoID = hSLReservationInfoID;
    }

    public String getInstallEmployeeGuid() {
        return installEmployeeGuid;
    }

    public void setInstallEmployeeGuid(String installEmployeeGuid) {
        this.installEmployeeGuid = installEmployeeGuid;
    }

    /**
     * Returns null when the JSON omitted the key.
     */
    public Boolean getIsAcknowledged() {
        return isAcknowledged;
    }

    public void setIsAcknowledged(Boolean isAcknowledged) {
        this.isAcknowledged = isAcknowledged;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public String getVehicleDropoffTime() {
        return vehicleDropoffTime;
    }

    public void setVehicleDropoffTime(String vehicleDropoffTime) {
        this.vehicleDropoffTime = vehicleDropoffTime;
    }

    public String getVehiclePickupTime() {
        return vehiclePickupTime;
    }

    public void setVehiclePickupTime(String vehiclePickupTime) {
        this.vehiclePickupTime = vehiclePickupTime;
    }

}
