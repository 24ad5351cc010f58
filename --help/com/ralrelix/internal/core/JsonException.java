// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// a JSON text that JsonMapper cannot read.
package com.ralrelix.internal.core;

public class JsonException extends Exception {
    public JsonException(Throwable cause) {
        super(cause);
    }
}
