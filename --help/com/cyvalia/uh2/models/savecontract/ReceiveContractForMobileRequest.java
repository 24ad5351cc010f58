package com.cyvalia.uh2.models.savecontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every key is fixed by SerializedName, so Java names can change freely but the strings cannot
 * without changing what is sent. Under Gson's default settings, boxed fields left null are dropped
 * from the JSON.
 */
public class ReceiveContractForMobileRequest {
	/**
	 * The JSON key is literally "__type", with two leading underscores. The setter passes any
	 * value through unchecked.
	 */
	@SerializedName("__type")
	@Expose
	private String type;
	@SerializedName("ContractID")
	@Expose
	private Integer contractID;
	@SerializedName("EntityCode")
	@Expose
	private Integer entityCode;
	@SerializedName("ChargedEntityCode")
	@Expose
	private Integer chargedEntityCode;
	@SerializedName("RentalPeriods")
	@Expose
	private Integer rentalPeriods;
	@SerializedName("CustomerEmailAddress")
	@Expose
	private String customerEmailAddress;
	@SerializedName("CustomerID")
	@Expose
	private String customerID;
	@SerializedName("ReservationStatusCodeId")
	@Expose
	private Integer reservationStatusCodeId;
	/**
	 * ContractDate and ExpectedReceiveDate are plain strings. No date parsing or formatting
	 * happens here, so the caller must supply the exact text to be sent.
	 */
	@SerializedName("ContractDate")
	@Expose
	private String contractDate;
	@SerializedName("OnHold")
	@Expose
	private Boolean onHold;
	@SerializedName("ExpectedReceiveDate")
	@Expose
	private String expectedReceiveDate;
	@SerializedName("ContractTaxes")
	@Expose
	private List<ContractTaxes> contractTaxes;
	@SerializedName("FuelAdjustment")
	@Expose
	private FuelAdjustment fuelAdjustment;
	@SerializedName("RateDiscounts")
	@Expose
	private List<RateDiscount> rateDiscounts;
	@SerializedName("NewContractNotes")
	@Expose
	private List<NewContractNote> newContractNotes;
	/**
	 * Typed Object, so Gson serializes it by its runtime type and reads any JSON shape back as
	 * generic maps, lists or numbers.
	 */
	@SerializedName("ContractMedia")
	@Expose
	private Object contractMedia;
	/**
	 * The explicit null matches the default. Under Gson's default settings a null list is omitted
	 * from the JSON, while an empty list is sent as [].
	 */
	@SerializedName("Charges")
	@Expose
	private List<Charge> charges = null;
	@SerializedName("Payments")
	@Expose
	private List<Payment> payments = null;
	@SerializedName("ReceivingEquipmentInfo")
	@Expose
	private List<ReceivingEquipmentInfo> receivingEquipmentInfo = null;
	@SerializedName("RequestUser")
	@Expose
	private String requestUser;
	@SerializedName("UserClientIPAddress")
	@Expose
	private String userClientIPAddress;
	@SerializedName("SystemSourceCodeId")
	@Expose
	private Integer systemSourceCodeId;
	@SerializedName("IsMobileDevice")
	@Expose
	private Boolean isMobileDevice;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getContractID() {
		return contractID;
	}

	public void setContractID(Integer contractID) {
		this.contractID = contractID;
	}

	public Integer getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(Integer entityCode) {
		this.entityCode = entityCode;
	}

	public Integer getChargedEntityCode() {
		return chargedEntityCode;
	}

	public void setChargedEntityCode(Integer chargedEntityCode) {
		this.chargedEntityCode = chargedEntityCode;
	}

	public Integer getRentalPeriods() {
		return rentalPeriods;
	}

	public void setRentalPeriods(Integer rentalPeriods) {
		this.rentalPeriods = rentalPeriods;
	}

	public String getCustomerEmailAddress() {
		return customerEmailAddress;
	}

	public void setCustomerEmailAddress(String customerEmailAddress) {
		this.customerEmailAddress = customerEmailAddress;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public Integer getReservationStatusCodeId() {
		return reservationStatusCodeId;
	}

	public void setReservationStatusCodeId(Integer reservationStatusCodeId) {
		this.reservationStatusCodeId = reservationStatusCodeId;
	}

	public String getContractDate() {
		return contractDate;
	}

	public void setContractDate(String contractDate) {
		this.contractDate = contractDate;
	}

	public Boolean getOnHold() {
		return onHold;
	}

	public void setOnHold(Boolean onHold) {
		this.onHold = onHold;
	}

	public String getExpectedReceiveDate() {
		return expectedReceiveDate;
	}

	public void setExpectedReceiveDate(String expectedReceiveDate) {
		this.expectedReceiveDate = expectedReceiveDate;
	}

	/**
	 * List getters return the stored list itself, so adding to it changes this request. Setters
	 * keep the caller's list as given.
	 */
	public List<ContractTaxes> getContractTaxes() {
		return contractTaxes;
	}

	public void setContractTaxes(List<ContractTaxes> contractTaxes) {
		this.contractTaxes = contractTaxes;
	}

	public FuelAdjustment getFuelAdjustment() {
		return fuelAdjustment;
	}

	public void setFuelAdjustment(FuelAdjustment fuelAdjustment) {
		this.fuelAdjustment = fuelAdjustment;
	}

	public List<RateDiscount> getRateDiscounts() {
		return rateDiscounts;
	}

	public void setRateDiscounts(List<RateDiscount> rateDiscounts) {
		this.rateDiscounts = rateDiscounts;
	}

	public List<NewContractNote> getNewContractNotes() {
		return newContractNotes;
	}

	public void setNewContractNotes(List<NewContractNote> newContractNotes) {
		this.newContractNotes = newContractNotes;
	}

	public Object getContractMedia() {
		return contractMedia;
	}

	public void setContractMedia(Object contractMedia) {
		this.contractMedia = contractMedia;
	}

	public List<Charge> getCharges() {
		return charges;
	}

	public void setCharges(List<Charge> charges) {
		this.charges = charges;
	}

	public List<Payment> getPayments() {
		return payments;
	}

	public void setPayments(List<Payment> payments) {
		this.payments = payments;
	}

	public List<ReceivingEquipmentInfo> getReceivingEquipmentInfo() {
		return receivingEquipmentInfo;
	}

	public void setReceivingEquipmentInfo(
			List<ReceivingEquipmentInfo> receivingEquipmentInfo) {
		this.receivingEquipmentInfo = receivingEquipmentInfo;
	}

	public String getRequestUser() {
		return requestUser;
	}

	public void setRequestUser(String requestUser) {
		this.requestUser = requestUser;
	}

	public String getUserClientIPAddress() {
		return userClientIPAddress;
	}

	public void setUserClientIPAddress(String userClientIPAddress) {
		this.userClientIPAddress = userClientIPAddress;
	}

	public Integer getSystemSourceCodeId() {
		return systemSourceCodeId;
	}

	public void setSystemSourceCodeId(Integer systemSourceCodeId) {
		this.systemSourceCodeId = systemSourceCodeId;
	}

	public Boolean getIsMobileDevice() {
		return isMobileDevice;
	}

	public void setIsMobileDevice(Boolean isMobileDevice) {
		this.isMobileDevice = isMobileDevice;
	}

}
