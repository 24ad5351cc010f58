package com.fenvotor.android.myuhaul.core.constant;

public final class R {
    private R() {
    }
}
