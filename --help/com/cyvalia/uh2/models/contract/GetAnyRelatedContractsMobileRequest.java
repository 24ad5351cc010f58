package com.cyvalia.uh2.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body built in code and sent as JSON via Gson. The fields with initial values are sent
 * with every request unless a setter changes them.
 */
public class GetAnyRelatedContractsMobileRequest {

    @SerializedName("__type")
    @Expose(deserialize = false)
    private String Type = "GetContractRequestMobile:#ContractServiceModel.RequestObjects";
    @SerializedName("DealerUserName")
    @Expose(deserialize = false)

    private String DealerUserName = "android";
    @SerializedName("IsMobileDevice")
    @Expose(deserialize = false)
    private Boolean IsMobileDevice = true;
    /**
     * Unlike the defaulted fields, this starts null, and Gson omits null fields by default, so the
     * key is absent until set. The same applies to the fields below.
     */
    @SerializedName("RequestUser")
    @Expose
    private String RequestUser;
    @SerializedName("SystemSourceCodeId")
    @Expose(deserialize = false)
    private Integer SystemSourceCodeId = 40;
    @SerializedName("UserClientIPAddress")
    @Expose
    private String UserClientIPAddress;
    @SerializedName("SearchArchive")
    @Expose
    private Boolean SearchArchive;
    @SerializedName("ContractId")
    @Expose
    private Integer ContractId;
    @SerializedName("CustomerId")
    @Expose
    private String CustomerId;

    public GetAnyRelatedContractsMobileRequest() {
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getDealerUserName() {
        return DealerUserName;
    }

    public void setDealerUserName(String DealerUserName) {
        this.DealerUserName = DealerUserName;
    }

    public Boolean getIsMobileDevice() {
        return IsMobileDevice;
    }

    public void setIsMobileDevice(Boolean IsMobileDevice) {
        this.IsMobileDevice = IsMobileDevice;
    }

    public String getRequestUser() {
        return RequestUser;
    }

    public void setRequestUser(String RequestUser) {
        this.RequestUser = RequestUser;
    }

    public Integer getSystemSourceCodeId() {
        return SystemSourceCodeId;
    }

    public void setSystemSourceCodeId(Integer SystemSourceCodeId) {
        this.SystemSourceCodeId = SystemSourceCodeId;
    }

    public String getUserClientIPAddress() {
        return UserClientIPAddress;
    }

    public void setUserClientIPAddress(String UserClientIPAddress) {
        this.UserClientIPAddress = UserClientIPAddress;
    }

    public Boolean getSearchArchive() {
        return SearchArchive;
    }

    public void setSearchArchive(Boolean SearchArchive) {
        this.SearchArchive = SearchArchive;
    }

    public Integer getContractId() {
        return ContractId;
    }

    public void setContractId(Integer ContractId) {
        this.ContractId = ContractId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

}
