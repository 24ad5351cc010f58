package com.cyvalia.uh2.models.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the UploadChunk call (posted to Rest/, routed by the urn-routing headers).
 */
public class UploadChunkRequest {

    @SerializedName("MediaItemId")
    @Expose
    private Integer mediaItemId;
    @SerializedName("Data")
    @Expose
    private byte[] data;

    public Integer getMediaItemId() {
        return mediaItemId;
    }

    public void setMediaItemId(Integer mediaItemId) {
        this.mediaItemId = mediaItemId;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
