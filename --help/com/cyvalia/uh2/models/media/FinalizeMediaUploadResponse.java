package com.cyvalia.uh2.models.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalizeMediaUploadResponse {
    /**
     * Reads the "UploadChunkResult" key, the same key UploadChunkResponse reads. The value is null
     * when the key is absent.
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
