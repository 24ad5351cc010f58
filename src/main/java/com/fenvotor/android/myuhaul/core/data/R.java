package com.fenvotor.android.myuhaul.core.data;

public final class R {
    private R() {
    }
}
