package com.cyvalia.uh2.models.certificateservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the RedeemCertificate call (posted to Rest/, routed by the urn-routing headers).
 */
public class RedeemCertificateRequest {

    @SerializedName("CertificateNumber")
    @Expose
    private String certificateNumber;
    @SerializedName("Amount")
    @Expose
    private Double amount;

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
