package com.cyvalia.uh2.models.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadChunkResponse {

    /**
     * The value stays null when the key is absent, so unboxing it straight into a condition throws
     * NullPointerException.
     */
    @SerializedName("UploadChunkResult")
    @Expose
    private Boolean uploadChunkResult;

    public Boolean getUploadChunkResult() {
        return uploadChunkResult;
    }

    public void setUploadChunkResult(Boolean uploadChunkResult) {
        this.uploadChunkResult = uploadChunkResult;
    }
}
