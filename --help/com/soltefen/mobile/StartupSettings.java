// Stand-in for the Glassbox SDK's StartupSettings (session-recording start options) and its builder.
package com.soltefen.mobile;

import android.content.Context;

public class StartupSettings {
    public final Context applicationContext;
    public final String appId;
    public final String reportUrl;
    public final boolean hybridMode;

    StartupSettings(StartupSettingsBuilder b) {
        applicationContext = b.applicationContext;
        appId = b.appId;
        reportUrl = b.reportUrl;
        hybridMode = b.hybridMode;
    }

    public static final class StartupSettingsBuilder {
        private Context applicationContext;
        private String appId;
        private String reportUrl;
        private boolean hybridMode;

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Context context) {
            applicationContext = context;
            return this;
        }

        public StartupSettingsBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public StartupSettingsBuilder withReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public StartupSettingsBuilder hybridMode() {
            hybridMode = true;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
