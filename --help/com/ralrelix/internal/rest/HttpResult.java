// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// an HTTP error answer of the SDK's server (status code and message), thrown by RestClient.
package com.ralrelix.internal.rest;

public class HttpResult extends Exception {
    public final String errorMessage;
    public final int statusCode;

    public HttpResult(String errorMessage, int statusCode) {
        super("HTTP " + statusCode + ": " + errorMessage);
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
    }
}
