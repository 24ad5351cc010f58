package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a RealmObject, just a Gson payload. Field names are capitalised to mirror their JSON keys.
 */
public class ContractNoteCollectionMobileRequest {
	
	@SerializedName("CustomerID")
	@Expose
	private String CustomerID;
	/**
	 * DealerUserName, IsMobileDevice and SystemSourceCodeId have defaults. They go out with these
	 * values unless a setter overrides them.
	 */
	@SerializedName("DealerUserName")
	@Expose
	private String DealerUserName="Android";
	@SerializedName("UserClientIPAddress")
	@Expose
	private String UserClientIPAddress;
	@SerializedName("IsMobileDevice")
	@Expose
	private Boolean IsMobileDevice=true;
	/**
	 * 40 is sent whenever a caller does not set its own value.
	 */
	@SerializedName("SystemSourceCodeId")
	@Expose
	private Integer SystemSourceCodeId=40;
	@SerializedName("ContractId")
	@Expose
	private Integer ContractId;
	/**
	 * Starts empty, so default Gson writes "ContractNoteRequestObjects": [] instead of dropping
	 * the key. Default Gson skips null fields.
	 */
	@SerializedName("ContractNoteRequestObjects")
	@Expose
	private List<ContractNoteRequestObject> ContractNoteRequestObjects = new ArrayList<>();

	public String getCustomerID() {
		return CustomerID;
	}

	public void setCustomerID(String customerID) {
		CustomerID = customerID;
	}

	public String getDealerUserName() {
		return DealerUserName;
	}

	public void setDealerUserName(String dealerUserName) {
		DealerUserName = dealerUserName;
	}

	public String getUserClientIPAddress() {
		return UserClientIPAddress;
	}

	public void setUserClientIPAddress(String userClientIPAddress) {
		UserClientIPAddress = userClientIPAddress;
	}

	public Boolean getIsMobileDevice() {
		return IsMobileDevice;
	}

	public void setIsMobileDevice(Boolean isMobileDevice) {
		IsMobileDevice = isMobileDevice;
	}

	public Integer getSystemSourceCodeId() {
		return SystemSourceCodeId;
	}

	public void setSystemSourceCodeId(Integer systemSourceCodeId) {
		SystemSourceCodeId = systemSourceCodeId;
	}

	public Integer getContractId() {
		return ContractId;
	}

	public void setContractId(Integer contractId) {
		ContractId = contractId;
	}

	public List<ContractNoteRequestObject> getContractNoteRequestObjects() {
		return ContractNoteRequestObjects;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list appear in this request.
	 */
	public void setContractNoteRequestObjects(List<ContractNoteRequestObject> contractNoteRequestObjects) {
		ContractNoteRequestObjects = contractNoteRequestObjects;
	}

}
