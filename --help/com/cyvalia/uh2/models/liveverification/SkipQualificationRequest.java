package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the SkipQualification call (posted to Rest/, routed by the urn-routing headers).
 */
public class SkipQualificationRequest {

    @SerializedName("QualificationId")
    @Expose
    private Integer qualificationId;

    public Integer getQualificationId() {
        return qualificationId;
    }

    public void setQualificationId(Integer qualificationId) {
        this.qualificationId = qualificationId;
    }
}
