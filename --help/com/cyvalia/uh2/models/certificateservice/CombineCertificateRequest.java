package com.cyvalia.uh2.models.certificateservice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for combining two certificates. The JSON keys here are lower camel case, while the
 * response models in this package use capitalised keys, so each key must match the service's
 * spelling exactly.
 */
public class CombineCertificateRequest {

    @SerializedName("certificateToAddToNumber")
    @Expose
    private String certificateToAddToNumber;
    @SerializedName("certificateToTakeFromNumber")
    @Expose
    private String certificateToTakeFromNumber;
    @SerializedName("security")
    @Expose
    private Security security;

    public Security getSecurity() {
        return security;
    }

    public void setSecurity(Security security) {
        this.security = security;
    }

    public String getCertificateToAddToNumber() {
        return certificateToAddToNumber;
    }

    public void setCertificateToAddToNumber(String certificateToAddToNumber) {
        this.certificateToAddToNumber = certificateToAddToNumber;
    }

    public String getCertificateToTakeFromNumber() {
        return certificateToTakeFromNumber;
    }

    public void setCertificateToTakeFromNumber(String certificateToTakeFromNumber) {
        this.certificateToTakeFromNumber = certificateToTakeFromNumber;
    }
}
