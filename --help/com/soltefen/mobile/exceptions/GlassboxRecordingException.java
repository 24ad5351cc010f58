// Stand-in for the Glassbox SDK's GlassboxRecordingException: session recording could not start.
package com.soltefen.mobile.exceptions;

public class GlassboxRecordingException extends Exception {
    public GlassboxRecordingException(String message) {
        super(message);
    }
}
