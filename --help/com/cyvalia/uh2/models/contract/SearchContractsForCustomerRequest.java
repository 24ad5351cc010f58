package com.cyvalia.uh2.models.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the contract search, serialized by Gson and parcelable between screens.
 */
public class SearchContractsForCustomerRequest implements Parcelable {

    @SerializedName("CustomerEmail")
    @Expose
    private String CustomerEmail;
    @SerializedName("CustomerLastName")
    @Expose
    private String CustomerLastName;
    @SerializedName("CustomerPhone")
    @Expose
    private String CustomerPhone;
    /**
     * Search criteria left null are dropped from the JSON, because Gson omits null fields unless
     * serializeNulls is set.
     */
    @SerializedName("DocumentNumber")
    @Expose
    private Integer DocumentNumber;
    @Expose(deserialize = false)
    @SerializedName("DealerUserName")
    private String DealerUserName = "android";
    @Expose(deserialize = false)
    @SerializedName("IsMobileDevice")
    private Boolean IsMobileDevice = true;
    @Expose(deserialize = false)
    @SerializedName("SystemSourceCodeId")
    private Integer SystemSourceCodeId = 40;
    @Expose(deserialize = false)
    @SerializedName("UserClientIPAddress")
    private String UserClientIPAddress = "IpAddress";

    public String getDealerUserName() {
        return DealerUserName;
    }

    public void setDealerUserName(String dealerUserName) {
        this.DealerUserName = dealerUserName;
    }

    public Boolean getIsMobileDevice() {
        return IsMobileDevice;
    }

    public void setIsMobileDevice(Boolean isMobileDevice) {
        this.IsMobileDevice = isMobileDevice;
    }

    public Integer getSystemSourceCodeId() {
        return SystemSourceCodeId;
    }

    public void setSystemSourceCodeId(Integer systemSourceCodeId) {
        this.SystemSourceCodeId = systemSourceCodeId;
    }

    public String getUserClientIPAddress() {
        return UserClientIPAddress;
    }

    public void setUserClientIPAddress(String userClientIPAddress) {
        this.UserClientIPAddress = userClientIPAddress;
    }

    public Integer getDocumentNumber() {
        return DocumentNumber;
    }

    public void setDocumentNumber(Integer documentNumber) {
        this.DocumentNumber = documentNumber;
    }

    public String getCustomerLastName() {
        return CustomerLastName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.CustomerLastName = customerLastName;
    }

    public String getCustomerEmail() {
        return CustomerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.CustomerEmail = customerEmail;
    }

    public String getCustomerPhone() {
        return CustomerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.CustomerPhone = customerPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order differs from the declaration order. createFromParcel must read in
        // exactly this sequence, or values land in the wrong fields, or a cast fails.
        dest.writeValue(DealerUserName);
        dest.writeValue(IsMobileDevice);
        dest.writeValue(SystemSourceCodeId);
        dest.writeValue(UserClientIPAddress);
        dest.writeValue(DocumentNumber);
        dest.writeValue(CustomerLastName);
        dest.writeValue(CustomerEmail);
        dest.writeValue(CustomerPhone);
    }

    public SearchContractsForCustomerRequest() {
    }

    public static final Parcelable.Creator<SearchContractsForCustomerRequest> CREATOR = new Creator<SearchContractsForCustomerRequest>() {
        @Override
        public SearchContractsForCustomerRequest createFromParcel(Parcel source) {
            // The constructor sets the fixed defaults first, but every field is then overwritten
            // from the parcel. A null that was written comes back as null, not as the default.
            SearchContractsForCustomerRequest searchContractsForCustomerRequest = new SearchContractsForCustomerRequest();
            searchContractsForCustomerRequest.DealerUserName = (String) source.readValue(String.class.getClassLoader());
            searchContractsForCustomerRequest.IsMobileDevice = (Boolean) source.readValue(Boolean.class.getClassLoader());
            searchContractsForCustomerRequest.SystemSourceCodeId = (Integer) source.readValue(Integer.class.getClassLoader());
            searchContractsForCustomerRequest.UserClientIPAddress = (String) source.readValue(String.class.getClassLoader());
            searchContractsForCustomerRequest.DocumentNumber = (Integer) source.readValue(Integer.class.getClassLoader());
            searchContractsForCustomerRequest.CustomerLastName = (String) source.readValue(String.class.getClassLoader());
            searchContractsForCustomerRequest.CustomerEmail = (String) source.readValue(String.class.getClassLoader());
            searchContractsForCustomerRequest.CustomerPhone = (String) source.readValue(String.class.getClassLoader());
            return searchContractsForCustomerRequest;
        }

        @Override
        public SearchContractsForCustomerRequest[] newArray(int size) {
            return new SearchContractsForCustomerRequest[size];
        }
    };

}
