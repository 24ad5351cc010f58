package com.cyvalia.uh2.models.equipment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Equipment
{
	/**
	 * Typed as Object, so Gson keeps whatever JSON value arrives in its generic form. A default
	 * Gson builds a String, Double, Boolean, List or Map. Callers must check the runtime type
	 * before casting, and a JSON number here comes back as a Double even when it is whole, for
	 * example 5 arrives as 5.0.
	 */
	@Expose
    @SerializedName("BackInServiceDate")

    private Object backInServiceDate;

	@Expose
    @SerializedName("CapacityCode")
    private Object capacityCode;

	@Expose
    @SerializedName("ConditionType")
    private Object conditionType;

	/**
	 * The Integer ids and codes below are boxed. Unboxing one into an int throws when the key was
	 * absent, so check for null first.
	 */
	@Expose
    @SerializedName("ContractID")

    private Integer contractID;

	@Expose
    @SerializedName("CountryCode")

    private String countryCode;

	@Expose
    @SerializedName("CurrentEntityCode")

    private Integer currentEntityCode;

	@Expose
    @SerializedName("CurrentEntityID")

    private Integer currentEntityID;

	@Expose
    @SerializedName("CurrentMCO")

    private Integer currentMCO;

	/**
	 * Date and date-time values are stored as the raw strings from the JSON. No format is enforced
	 * or parsed here, so any comparison or display must parse them first.
	 */
	@Expose
    @SerializedName("DispatchDate")

    private String dispatchDate;

	@Expose
    @SerializedName("EquipmentPK")

    private Integer equipmentPK;

	@Expose
    @SerializedName("EquipmentTrimID")
    private String equipmentTrimID;

	@Expose
    @SerializedName("ExpectedReceiveDateTime")

    private String expectedReceiveDateTime;

	@Expose
    @SerializedName("Fleet")
    private String fleet;

	/**
	 * A Double so that fractional readings such as 0.5 keep their precision. Like the other boxed
	 * numbers it stays null when the key is missing.
	 */
	@Expose
    @SerializedName("FuelLevel")

    private Double fuelLevel;

	@Expose
    @SerializedName("HeavyDuty")

    private String heavyDuty;

	@Expose
    @SerializedName("HoursAvailable")
    private Integer hoursAvailable;

	/**
	 * The Is* flags are Boolean, not boolean, so they have three states: true, false and null for
	 * "not sent". Using one directly in an if statement throws when it is null.
	 */
	@Expose
    @SerializedName("IsAtLocation")

    private Boolean isAtLocation;

	@Expose
    @SerializedName("IsInStorage")

    private Boolean isInStorage;

	@Expose
    @SerializedName("IsInsuranceHold")

    private Boolean isInsuranceHold;

	@Expose
    @SerializedName("IsOnLocal")

    private Boolean isOnLocal;

	@Expose
    @SerializedName("IsRentable")

    private Boolean isRentable;

	@Expose
    @SerializedName("IsRotation")

    private Boolean isRotation;

	@Expose
    @SerializedName("LastDispatchDate")

    private String lastDispatchDate;

	@Expose
    @SerializedName("LicensePlateExpires")

    private String licensePlateExpires;

	@Expose
    @SerializedName("LicensePlateNumber")

    private String licensePlateNumber;

	@Expose
    @SerializedName("LicensePlateState")

    private String licensePlateState;

	@Expose
    @SerializedName("Model")

    private String model;

	@Expose
    @SerializedName("Odometer")

    private Double odometer;

	@Expose
    @SerializedName("PendingTransferContractID")

    private Integer pendingTransferContractID;

	@Expose
    @SerializedName("PickupDate")
    private String pickupDate;

	@Expose
    @SerializedName("Position")

    private Integer position;

	@Expose
    @SerializedName("Recommended")
    private Boolean recommended;

	@Expose
    @SerializedName("RentalActivityStatusCode")

    private String rentalActivityStatusCode;

	@Expose
    @SerializedName("RentalHoldDate")

    private Object rentalHoldDate;

	@Expose
    @SerializedName("RentalStatusChangeDate")

    private String rentalStatusChangeDate;

	@Expose
    @SerializedName("RentalStatusCode")

    private String rentalStatusCode;

	@Expose
    @SerializedName("RepairControlNumber")

    private Object repairControlNumber;

	@Expose
    @SerializedName("RepairStatusCode")

    private String repairStatusCode;

	@Expose
    @SerializedName("RotationEntityCode")

    private Integer rotationEntityCode;


	@Expose
    @SerializedName("RotationEntityID")

    private Integer rotationEntityID;

	@Expose
    @SerializedName("RotationMCO")

    private Integer rotationMCO;

	@Expose
    @SerializedName("Row")
    private Object row;

	@Expose
    @SerializedName("SaleStatusCode")

    private String saleStatusCode;

	@Expose
    @SerializedName("Serial")

    private String serial;

	@Expose
    @SerializedName("ShopRepairByDate")

    private Object shopRepairByDate;

	@Expose
    @SerializedName("Suffix")

    private String suffix;

	@Expose
    @SerializedName("ToDestinationCode")

    private Integer toDestinationCode;


	@Expose
    @SerializedName("ToEntityCode")

    private Integer toEntityCode;

	@Expose
    @SerializedName("ToEntityID")

    private Integer toEntityID;

	@Expose
    @SerializedName("ToMCO")

    private Integer toMCO;


	@Expose
    @SerializedName("TransferContractID")

    private Integer transferContractID;

	/**
	 * The key starts with an upper-case U, while the Java field starts with a lower-case u. The
	 * annotation alone keeps the two aligned.
	 */
	@Expose
    @SerializedName("UScanContractID")

    private Integer uScanContractID;

	/**
	 * Read and written under the key "VIN". Its accessors are getVIN and setVIN.
	 */
	@Expose
    @SerializedName("VIN")
    private String vin;




	/**
	 * These getters return the stored Object as it is, with no conversion.
	 */
	public Object getCapacityCode() {
		return capacityCode;
	}

	public void setCapacityCode(Object capacityCode) {
		this.capacityCode = capacityCode;
	}

	public Object getConditionType() {
		return conditionType;
	}

	public void setConditionType(Object conditionType) {
		this.conditionType = conditionType;
	}

	public String getEquipmentTrimID() {
		return equipmentTrimID;
	}

	public void setEquipmentTrimID(String equipmentTrimID) {
		this.equipmentTrimID = equipmentTrimID;
	}

	public Integer getHoursAvailable() {
		return hoursAvailable;
	}

	public void setHoursAvailable(Integer hoursAvailable) {
		this.hoursAvailable = hoursAvailable;
	}

	public String getPickupDate() {
		return pickupDate;
	}

	public void setPickupDate(String pickupDate) {
		this.pickupDate = pickupDate;
	}

	public Boolean getRecommended() {
		return recommended;
	}

	public void setRecommended(Boolean recommended) {
		this.recommended = recommended;
	}

	public Object getBackInServiceDate ()
	{
		return backInServiceDate;
	}

	public void setBackInServiceDate (Object backInServiceDate)
	{
		this.backInServiceDate = backInServiceDate;
	}


	public Integer getContractID ()
	{
		return contractID;
	}

	public void setContractID (Integer contractID)
	{
		this.contractID = contractID;
	}

	public String getCountryCode ()
	{
		return countryCode;
	}

	public void setCountryCode (String countryCode)
	{
		this.countryCode = countryCode;
	}

	public Integer getCurrentEntityCode ()
	{
		return currentEntityCode;
	}

	public void setCurrentEntityCode (Integer currentEntityCode)
	{
		this.currentEntityCode = currentEntityCode;
	}

	public Integer getCurrentEntityID ()
	{
		return currentEntityID;
	}

	public void setCurrentEntityID (Integer currentEntityID)
	{
		this.currentEntityID = currentEntityID;
	}

	public Integer getCurrentMCO ()
	{
		return currentMCO;
	}

	public void setCurrentMCO (Integer currentMCO)
	{
		this.currentMCO = currentMCO;
	}

	public String getDispatchDate ()
	{
		return dispatchDate;
	}

	public void setDispatchDate (String dispatchDate)
	{
		this.dispatchDate = dispatchDate;
	}

	public Integer getEquipmentPK ()
	{
		return equipmentPK;
	}

	public void setEquipmentPK (Integer equipmentPK)
	{
		this.equipmentPK = equipmentPK;
	}

	public String getExpectedReceiveDateTime ()
	{
		return expectedReceiveDateTime;
	}

	public void setExpectedReceiveDateTime (String expectedReceiveDateTime)
	{
		this.expectedReceiveDateTime = expectedReceiveDateTime;
	}

	public String getFleet ()
	{
		return fleet;
	}

	public void setFleet (String fleet)
	{
		this.fleet = fleet;
	}

	public Double getFuelLevel ()
	{
		return fuelLevel;
	}

	public void setFuelLevel (Double fuelLevel)
	{
		this.fuelLevel = fuelLevel;
	}

	public String getHeavyDuty ()
	{
		return heavyDuty;
	}

	public void setHeavyDuty (String heavyDuty)
	{
		this.heavyDuty = heavyDuty;
	}

	/**
	 * Returns the boxed flag, which may be null.
	 */
	public Boolean getIsAtLocation ()
	{
		return isAtLocation;
	}

	public void setIsAtLocation (Boolean isAtLocation)
	{
		this.isAtLocation = isAtLocation;
	}

	public Boolean getIsInStorage ()
	{
		return isInStorage;
	}

	public void setIsInStorage (Boolean isInStorage)
	{
		this.isInStorage = isInStorage;
	}

	public Boolean getIsInsuranceHold ()
	{
		return isInsuranceHold;
	}

	public void setIsInsuranceHold (Boolean isInsuranceHold)
	{
		this.isInsuranceHold = isInsuranceHold;
	}

	public Boolean getIsOnLocal ()
	{
		return isOnLocal;
	}

	public void setIsOnLocal (Boolean isOnLocal)
	{
		this.isOnLocal = isOnLocal;
	}

	public Boolean getIsRentable ()
	{
		return isRentable;
	}

	public void setIsRentable (Boolean isRentable)
	{
		this.isRentable = isRentable;
	}

	public Boolean getIsRotation ()
	{
		return isRotation;
	}

	public void setIsRotation (Boolean isRotation)
	{
		this.isRotation = isRotation;
	}

	public String getLastDispatchDate ()
	{
		return lastDispatchDate;
	}

	public void setLastDispatchDate (String lastDispatchDate)
	{
		this.lastDispatchDate = lastDispatchDate;
	}

	public String getLicensePlateExpires ()
	{
		return licensePlateExpires;
	}

	public void setLicensePlateExpires (String licensePlateExpires)
	{
		this.licensePlateExpires = licensePlateExpires;
	}

	public String getLicensePlateNumber ()
	{
		return licensePlateNumber;
	}

	public void setLicensePlateNumber (String licensePlateNumber)
	{
		this.licensePlateNumber = licensePlateNumber;
	}

	public String getLicensePlateState ()
	{
		return licensePlateState;
	}

	public void setLicensePlateState (String licensePlateState)
	{
		this.licensePlateState = licensePlateState;
	}

	public String getModel ()
	{
		return model;
	}

	public void setModel (String model)
	{
		this.model = model;
	}

	public Double getOdometer ()
	{
		return odometer;
	}

	public void setOdometer (Double odometer)
	{
		this.odometer = odometer;
	}

	public Integer getPendingTransferContractID ()
	{
		return pendingTransferContractID;
	}

	public void setPendingTransferContractID (Integer pendingTransferContractID)
	{
		this.pendingTransferContractID = pendingTransferContractID;
	}

	public Integer getPosition ()
	{
		return position;
	}

	public void setPosition (Integer position)
	{
		this.position = position;
	}

	public String getRentalActivityStatusCode ()
	{
		return rentalActivityStatusCode;
	}

	public void setRentalActivityStatusCode (String rentalActivityStatusCode)
	{
		this.rentalActivityStatusCode = rentalActivityStatusCode;
	}

	public Object getRentalHoldDate ()
	{
		return rentalHoldDate;
	}

	public void setRentalHoldDate (Object rentalHoldDate)
	{
		this.rentalHoldDate = rentalHoldDate;
	}

	public String getRentalStatusChangeDate ()
	{
		return rentalStatusChangeDate;
	}

	public void setRentalStatusChangeDate (String rentalStatusChangeDate)
	{
		this.rentalStatusChangeDate = rentalStatusChangeDate;
	}

	public String getRentalStatusCode ()
	{
		return rentalStatusCode;
	}

	public void setRentalStatusCode (String rentalStatusCode)
	{
		this.rentalStatusCode = rentalStatusCode;
	}

	public Object getRepairControlNumber ()
	{
		return repairControlNumber;
	}

	public void setRepairControlNumber (Object repairControlNumber)
	{
		this.repairControlNumber = repairControlNumber;
	}

	public String getRepairStatusCode ()
	{
		return repairStatusCode;
	}

	public void setRepairStatusCode (String repairStatusCode)
	{
		this.repairStatusCode = repairStatusCode;
	}

	public Integer getRotationEntityCode ()
	{
		return rotationEntityCode;
	}

	public void setRotationEntityCode (Integer rotationEntityCode)
	{
		this.rotationEntityCode = rotationEntityCode;
	}

	public Integer getRotationEntityID ()
	{
		return rotationEntityID;
	}

	public void setRotationEntityID (Integer rotationEntityID)
	{
		this.rotationEntityID = rotationEntityID;
	}

	public Integer getRotationMCO ()
	{
		return rotationMCO;
	}

	public void setRotationMCO (Integer rotationMCO)
	{
		this.rotationMCO = rotationMCO;
	}

	public Object getRow ()
	{
		return row;
	}

	public void setRow (Object row)
	{
		this.row = row;
	}

	public String getSaleStatusCode ()
	{
		return saleStatusCode;
	}

	public void setSaleStatusCode (String saleStatusCode)
	{
		this.saleStatusCode = saleStatusCode;
	}

	public String getSerial ()
	{
		return serial;
	}

	public void setSerial (String serial)
	{
		this.serial = serial;
	}

	public Object getShopRepairByDate ()
	{
		return shopRepairByDate;
	}

	public void setShopRepairByDate (Object shopRepairByDate)
	{
		this.shopRepairByDate = shopRepairByDate;
	}

	public String getSuffix ()
	{
		return suffix;
	}

	public void setSuffix (String suffix)
	{
		this.suffix = suffix;
	}

	public Integer getToDestinationCode ()
	{
		return toDestinationCode;
	}

	public void setToDestinationCode (Integer toDestinationCode)
	{
		this.toDestinationCode = toDestinationCode;
	}

	public Integer getToEntityCode ()
	{
		return toEntityCode;
	}

	public void setToEntityCode (Integer toEntityCode)
	{
		this.toEntityCode = toEntityCode;
	}

	public Integer getToEntityID ()
	{
		return toEntityID;
	}

	public void setToEntityID (Integer toEntityID)
	{
		this.toEntityID = toEntityID;
	}

	public Integer getToMCO ()
	{
		return toMCO;
	}

	public void setToMCO (Integer toMCO)
	{
		this.toMCO = toMCO;
	}

	public Integer getTransferContractID ()
	{
		return transferContractID;
	}

	public void setTransferContractID (Integer transferContractID)
	{
		this.transferContractID = transferContractID;
	}

	public Integer getUScanContractID ()
	{
		return uScanContractID;
	}

	public void setUScanContractID (Integer uScanContractID)
	{
		this.uScanContractID = uScanContractID;
	}

	public String getVIN ()
	{
		return vin;
	}

	/**
	 * Stores the argument into the field vin, whatever the parameter's spelling.
	 */
	public void setVIN (String VIN)
	{
		this.vin = VIN;
	}



}
