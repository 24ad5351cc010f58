package com.cyvalia.uh2.models.liveverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One qualification step of an approval task (a photo or a reaction test).
 */
public class Qualification {

    @SerializedName("QualificationType")
    @Expose
    private String qualificationType;
    @SerializedName("PhotoType")
    @Expose
    private Integer photoType;
    @SerializedName("ReactionTestType")
    @Expose
    private String reactionTestType;

    public String getQualificationType() {
        return qualificationType;
    }

    public void setQualificationType(String qualificationType) {
        this.qualificationType = qualificationType;
    }

    public Integer getPhotoType() {
        return photoType;
    }

    public void setPhotoType(Integer photoType) {
        this.photoType = photoType;
    }

    public String getReactionTestType() {
        return reactionTestType;
    }

    public void setReactionTestType(String reactionTestType) {
        this.reactionTestType = reactionTestType;
    }
}
