package com.cyvalia.uh2.models.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serialised by Gson under the key "mediaItemId"; with Gson's default settings a null id is left
 * out of the body.
 */
public class FinalizeMediaUploadRequest {
    @SerializedName("mediaItemId")
    @Expose
    private Integer mediaItemId;

    public Integer getMediaItemId() {
        return mediaItemId;
    }

    public void setMediaItemId(Integer mediaItemId) {
        this.mediaItemId = mediaItemId;
    }
}
