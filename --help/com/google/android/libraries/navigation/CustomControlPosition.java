// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

public enum CustomControlPosition {
    BOTTOM_END_BELOW
}
