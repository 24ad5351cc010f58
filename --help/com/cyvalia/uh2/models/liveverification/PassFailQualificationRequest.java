package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the PassFailQualification call (posted to Rest/, routed by the urn-routing headers).
 */
public class PassFailQualificationRequest {

    @SerializedName("QualificationId")
    @Expose
    private Integer qualificationId;
    @SerializedName("Pass")
    @Expose
    private Boolean pass;

    public Integer getQualificationId() {
        return qualificationId;
    }

    public void setQualificationId(Integer qualificationId) {
        this.qualificationId = qualificationId;
    }

    public Boolean getPass() {
        return pass;
    }

    public void setPass(Boolean pass) {
        this.pass = pass;
    }
}
