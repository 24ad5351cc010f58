// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the SDK's named logger over SLF4J.
package com.ralrelix.internal.core;

import org.slf4j.LoggerFactory;

public final class Logger {
    public final org.slf4j.Logger backend;

    public Logger(String name) {
        backend = LoggerFactory.getLogger(name);
    }
}
