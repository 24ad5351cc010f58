package com.cyvalia.uh2.models.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadMediaFileResponse {
    /**
     * Null when the response lacks "UploadMediaFileResult"; check for null before unboxing to int.
     */
    @SerializedName("UploadMediaFileResult")
    @Expose
    private Integer uploadMediaFileResult;

    public Integer getUploadMediaFileResult() {
        return uploadMediaFileResult;
    }

    public void setUploadMediaFileResult(Integer uploadMediaFileResult) {
        this.uploadMediaFileResult = uploadMediaFileResult;
    }

}
