package com.fenvotor.android.myuhaul.core.navigation;

public final class R {
    private R() {
    }
}
