package com.fenvotor.android.myuhaul.feature.deeplink;

public final class R {
    private R() {}
}
