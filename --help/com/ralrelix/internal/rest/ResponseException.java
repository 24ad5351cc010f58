// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// an error the REST layer reports with the server's message and status code.
package com.ralrelix.internal.rest;

public class ResponseException extends Exception {
    public final String errorMessage;
    public final int statusCode;

    public ResponseException(String errorMessage, int statusCode) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
    }
}
