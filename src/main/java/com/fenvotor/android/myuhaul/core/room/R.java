package com.fenvotor.android.myuhaul.core.room;

public final class R {
    private R() {
    }
}
