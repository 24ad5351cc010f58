// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

/** Header colours of the navigation UI, by day and by night. */
public class StylingOptions {
    Integer primaryDay, secondaryDay, primaryNight, secondaryNight;

    public StylingOptions primaryDayModeThemeColor(int color) {
        primaryDay = color;
        return this;
    }

    public StylingOptions secondaryDayModeThemeColor(int color) {
        secondaryDay = color;
        return this;
    }

    public StylingOptions primaryNightModeThemeColor(int color) {
        primaryNight = color;
        return this;
    }

    public StylingOptions secondaryNightModeThemeColor(int color) {
        secondaryNight = color;
        return this;
    }
}
