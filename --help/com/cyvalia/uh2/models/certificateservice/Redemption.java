package com.cyvalia.uh2.models.certificateservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for redeeming against a certificate. Unlike the Integer amounts in
 * GetCertificateSeriesResponse, this amount is a Double and may carry a fractional part.
 */
public class Redemption {
    @SerializedName("certificateNumber")
    @Expose
    private String certificateNumber;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("website")
    @Expose
    private String website;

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

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
