package com.cyvalia.uh2.selfreturn;

/*
Interface to listen for responses to attempts to upload photos
 */

public interface ImageUploadListener {
    void onCompleted();

    /**
     * A media call of this picture's upload failed, so it will not complete.
     */
    void onFailed();
}
