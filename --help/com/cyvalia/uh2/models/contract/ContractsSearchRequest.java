package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is the request body for a contract search. The fields marked deserialize=false carry
 * defaults that are sent out but never overwritten when JSON is read into this class.
 */
public class ContractsSearchRequest {

    /**
     * The server reads this fixed type hint to decide which request object to build. Changing the
     * string changes how the server parses the request.
     */
    @SerializedName("__type")
    @Expose(deserialize=false)
    private String type = "GetContractsRequest:#ContractServiceModel.RequestObjects";
    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    /**
     * This default is sent with every request unless a caller overrides it with the setter.
     */
    @SerializedName("DealerUserName")
    @Expose(deserialize=false)
    private String dealerUserName = "android";
    @SerializedName("IncludeArchive")
    @Expose
    private Boolean includeArchive;

    /**
     * These accessors sit above their field. Under Gson's default settings a null value leaves
     * "IncludedContractTypes" out of the JSON completely.
     */
    public Integer getIncludedContractTypes() {
        return includedContractTypes;
    }

    public void setIncludedContractTypes(Integer includedContractTypes) {
        this.includedContractTypes = includedContractTypes;
    }

    @SerializedName("IncludedContractTypes")
    @Expose
    private Integer includedContractTypes;
    /**
     * This defaults to true for every request created in this class.
     */
    @SerializedName("IsMobileDevice")
    @Expose(deserialize=false)
    private Boolean isMobileDevice = true;
    /**
     * The value is sent as text, and this class does not check its format.
     */
    @SerializedName("LastReadDate")
    @Expose
    private String lastReadDate;
    @SerializedName("RequestUser")
    @Expose
    private String requestUser;
    /**
     * This default code is sent with every request. Because of deserialize=false, incoming JSON
     * can never replace it, and only setSystemSourceCodeId() can change it.
     */
    @SerializedName("SystemSourceCodeId")
    @Expose(deserialize=false)
    private Integer systemSourceCodeId = 40;
    /**
     * A null value is left out of the serialized JSON under Gson's default settings, as with the
     * other nullable fields here.
     */
    @SerializedName("UserClientIPAddress")
    @Expose
    private String userClientIPAddress;

    /**
     *
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     *     The Type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     *     The dealerUserName
     */
    public String getDealerUserName() {
        return dealerUserName;
    }

    /**
     *
     * @param dealerUserName
     *     The DealerUserName
     */
    public void setDealerUserName(String dealerUserName) {
        this.dealerUserName = dealerUserName;
    }

    /**
     *
     * @return
     *     The isMobileDevice
     */
    public Boolean getIsMobileDevice() {
        return isMobileDevice;
    }

    /**
     *
     * @param isMobileDevice
     *     The IsMobileDevice
     */
    public void setIsMobileDevice(Boolean isMobileDevice) {
        this.isMobileDevice = isMobileDevice;
    }

    /**
     *
     * @return
     *     The requestUser
     */
    public String getRequestUser() {
        return requestUser;
    }

    /**
     *
     * @param requestUser
     *     The RequestUser
     */
    public void setRequestUser(String requestUser) {
        this.requestUser = requestUser;
    }

    /**
     *
     * @return
     *     The systemSourceCodeId
     */
    public Integer getSystemSourceCodeId() {
        return systemSourceCodeId;
    }

    /**
     *
     * @param systemSourceCodeId
     *     The SystemSourceCodeId
     */
    public void setSystemSourceCodeId(Integer systemSourceCodeId) {
        this.systemSourceCodeId = systemSourceCodeId;
    }

    /**
     *
     * @return
     *     The userClientIPAddress
     */
    public String getUserClientIPAddress() {
        return userClientIPAddress;
    }

    /**
     *
     * @param userClientIPAddress
     *     The UserClientIPAddress
     */
    public void setUserClientIPAddress(String userClientIPAddress) {
        this.userClientIPAddress = userClientIPAddress;
    }

    /**
     *
     * @return
     *     The customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     *
     * @param customerID
     *     The CustomerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     *
     * @return
     *     The includeArchive
     */
    public Boolean getIncludeArchive() {
        return includeArchive;
    }

    /**
     *
     * @param includeArchive
     *     The IncludeArchive
     */
    public void setIncludeArchive(Boolean includeArchive) {
        this.includeArchive = includeArchive;
    }

    /**
     *
     * @return
     *     The lastReadDate
     */
    public String getLastReadDate() {
        return lastReadDate;
    }

    /**
     *
     * @param lastReadDate
     *     The LastReadDate
     */
    public void setLastReadDate(String lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    /**
     *
     * @return
     *     The contractId
     */
    public Integer getContractId() {
        return contractId;
    }

    /**
     *
     * @param contractId
     *     The ContractId
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

}
