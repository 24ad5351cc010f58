package com.cyvalia.uh2.models.certificateservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the RedeemCertificate call.
 */
public class RedeemCertificateResponse {

    @SerializedName("RedemptionCode")
    @Expose
    private String redemptionCode;

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }
}
