package com.cyvalia.uh2.models.pickup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the CanConvert call (posted to Rest/, routed by the urn-routing headers).
 */
public class CanConvertRequest {

    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    @SerializedName("CustomerId")
    @Expose
    private String customerId;
    @SerializedName("UserClientIPAddress")
    @Expose
    private String userClientIPAddress;
    @SerializedName("AvailabilityDate")
    @Expose
    private AvailabilityDate availabilityDate;

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getUserClientIPAddress() {
        return userClientIPAddress;
    }

    public void setUserClientIPAddress(String userClientIPAddress) {
        this.userClientIPAddress = userClientIPAddress;
    }

    public AvailabilityDate getAvailabilityDate() {
        return availabilityDate;
    }

    public void setAvailabilityDate(AvailabilityDate availabilityDate) {
        this.availabilityDate = availabilityDate;
    }
}
