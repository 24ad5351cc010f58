package com.cyvalia.uh2.selfreturn;

/*
Interface to listen for responses to attempts to upload photos
 */

public interface ImageUploadListener {
    /**
     * Only completion is reported; there is no separate failure callback.
     */
    void onCompleted();
}
