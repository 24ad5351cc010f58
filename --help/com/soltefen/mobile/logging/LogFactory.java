// Stand-in for the Glassbox SDK logger factory (com.soltefen.mobile.logging.LogFactory): one Logger per class.
package com.soltefen.mobile.logging;

public final class LogFactory {
    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }
}
