package com.cyvalia.uh2.models.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the UploadMediaFile call (posted to Rest/, routed by the urn-routing headers).
 */
public class UploadMediaFileRequest {

    @SerializedName("UserId")
    @Expose
    private UserId userId;
    @SerializedName("MediaFile")
    @Expose
    private MediaFile mediaFile;

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }
}
