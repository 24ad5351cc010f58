package com.cyvalia.uh2.models.pickup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the GetStandardPickupHours call (posted to Rest/, routed by the urn-routing headers).
 */
public class GetStandardPickupHoursRequest {

    @SerializedName("ContractId")
    @Expose
    private Integer contractId;
    @SerializedName("AvailabilityDate")
    @Expose
    private AvailabilityDate availabilityDate;

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public AvailabilityDate getAvailabilityDate() {
        return availabilityDate;
    }

    public void setAvailabilityDate(AvailabilityDate availabilityDate) {
        this.availabilityDate = availabilityDate;
    }
}
