// Stand-in for the Glassbox session-recording SDK entry point (com.soltefen.mobile.Glassbox; not on Maven Central).
// Nothing is recorded or sent: start checks the settings and keeps them, startScreen remembers the current screen.
package com.soltefen.mobile;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;
import com.soltefen.mobile.external.plugins.ComposeResult;

public final class Glassbox {
    private static StartupSettings settings;
    private static String currentScreen;

    public static synchronized void start(StartupSettings startupSettings) throws GlassboxRecordingException {
        if (startupSettings.applicationContext == null || startupSettings.appId == null || startupSettings.reportUrl == null) {
            throw new GlassboxRecordingException("Application context, app id and report URL are required");
        }
        settings = startupSettings;
    }

    public static synchronized void startScreen(String screenName, int delay) {
        currentScreen = screenName;
    }

    /** An engine a plugin gives the recorder for UI it can't read itself. */
    public interface ExternalPlatformEngine {
        interface Callback {
            void success(ComposeResult result);

            void error(String code, String message, String details);
        }
    }
}
