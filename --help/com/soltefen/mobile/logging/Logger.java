// Stand-in for the Glassbox SDK logger (com.soltefen.mobile.logging.Logger; the SDK is not on Maven Central):
// level 'd','w','e',... and a String.format pattern, written to logcat.
package com.soltefen.mobile.logging;

import android.util.Log;

public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void log(char level, String message, Object... args) {
        log(level, message, null, args);
    }

    public void log(char level, String message, Throwable t, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        Log.println(level == 'e' ? Log.ERROR : level == 'w' ? Log.WARN : Log.DEBUG, tag, t == null ? text : text + '\n' + Log.getStackTraceString(t));
    }
}
