// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the server's base URL comes from the system property "backend.url" (the local backend stand-in sets it);
// without it the URL stays relative and the request fails as an I/O error.
package com.ralrelix.internal.rest;

public class UrlBuilder implements UrlFormatter {
    @Override
    public String format(String[] pathParts) {
        return format(String.join("/", pathParts));
    }

    @Override
    public String format(String path) {
        String base = System.getProperty("backend.url", "");
        if (!base.isEmpty() && !base.endsWith("/")) {
            base += "/";
        }
        return base + path;
    }
}
