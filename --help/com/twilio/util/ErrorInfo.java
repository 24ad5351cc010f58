// Stand-in for Twilio's com.twilio.util.ErrorInfo: what went wrong in an SDK call.
package com.twilio.util;

public class ErrorInfo {
    private final ErrorReason reason;
    private final String message;

    public ErrorInfo(ErrorReason reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public ErrorReason getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }
}
