// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// settings of the SDK's REST client.
package com.ralrelix.internal.rest;

public final class RestClientConfig {
    public int timeoutMillis = 30_000;
}
