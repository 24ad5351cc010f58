package com.cyvalia.uh2.selfCheckouts.selfCheckOutLocation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the location select screen: one required boolean, "scanAndGoLocationChange", with
 * no default.
 */
public class SelfCheckOutLocationSelectFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SelfCheckOutLocationSelectFragmentArgs() {
    }

    private SelfCheckOutLocationSelectFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SelfCheckOutLocationSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelfCheckOutLocationSelectFragmentArgs __result = new SelfCheckOutLocationSelectFragmentArgs();
        // The class loader is set before reading so that values restored from a parcel unmarshal
        // with this app's classes.
        bundle.setClassLoader(SelfCheckOutLocationSelectFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked. Bundle.getBoolean returns false for a value of
        // another type rather than throwing.
        if (bundle.containsKey("scanAndGoLocationChange")) {
            boolean scanAndGoLocationChange;
            scanAndGoLocationChange = bundle.getBoolean("scanAndGoLocationChange");
            __result.arguments.put("scanAndGoLocationChange", scanAndGoLocationChange);
        } else {
            // An absent key throws instead of defaulting to false, so a caller that omits the flag
            // fails at once.
            throw new IllegalArgumentException("Required argument \"scanAndGoLocationChange\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getScanAndGoLocationChange() {
        // Unboxing would throw NullPointerException if the key were absent, but every construction
        // path sets it.
        return (boolean) arguments.get("scanAndGoLocationChange");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("scanAndGoLocationChange")) {
            boolean scanAndGoLocationChange = (boolean) arguments.get("scanAndGoLocationChange");
            __result.putBoolean("scanAndGoLocationChange", scanAndGoLocationChange);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelfCheckOutLocationSelectFragmentArgs that = (SelfCheckOutLocationSelectFragmentArgs) object;
        if (arguments.containsKey("scanAndGoLocationChange") != that.arguments.containsKey("scanAndGoLocationChange")) {
            return false;
        }
        if (getScanAndGoLocationChange() != that.getScanAndGoLocationChange()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // true hashes to 32 and false to 31.
        result = 31 * result + (getScanAndGoLocationChange() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelfCheckOutLocationSelectFragmentArgs{"
                + "scanAndGoLocationChange=" + getScanAndGoLocationChange()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The map is copied, so later setter calls leave the original args object unchanged.
         */
        public Builder(SelfCheckOutLocationSelectFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(boolean scanAndGoLocationChange) {
            this.arguments.put("scanAndGoLocationChange", scanAndGoLocationChange);
        }

        @NonNull
        public SelfCheckOutLocationSelectFragmentArgs build() {
            SelfCheckOutLocationSelectFragmentArgs result = new SelfCheckOutLocationSelectFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setScanAndGoLocationChange(boolean scanAndGoLocationChange) {
            this.arguments.put("scanAndGoLocationChange", scanAndGoLocationChange);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getScanAndGoLocationChange() {
            return (boolean) arguments.get("scanAndGoLocationChange");
        }
    }
}
