package com.belritra.datacapture.core.internal.sdk.engine;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Immutable holder for one boolean default; the field is final and only set in the constructor.
 */
@DjinniGenerated
public final class NativePropertyDataBool {

    final boolean defaultValue;

    public NativePropertyDataBool(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        // With true this prints "NativePropertyDataBool{defaultValue=true}".
        return "NativePropertyDataBool{defaultValue=" + defaultValue + "}";
    }
}
