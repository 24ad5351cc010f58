package com.cyvalia.uh2.crypto.misc;

import android.os.Build;

/**
 * Fixes for the low-entropy output of the default PRNG on Android 4.1 to 4.3. Later releases seed it properly,
 * so there it does nothing.
 */
public final class PRNGFixes {
    private PRNGFixes() {
    }

    public static void apply() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        throw new SecurityException("PRNG fixes are needed on API " + Build.VERSION.SDK_INT + " (below the app's minimum)");
    }
}
