// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// turns path parts into a full URL of the SDK's server.
package com.ralrelix.internal.rest;

public interface UrlFormatter {
    String format(String[] pathParts);

    String format(String path);
}
