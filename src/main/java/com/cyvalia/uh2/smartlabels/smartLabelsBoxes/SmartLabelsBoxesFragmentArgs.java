/*
 * Moves the one required String argument "launchMode" for the boxes screen between a navigation
 * Bundle and typed code. fromBundle is the checked entry point from a Bundle, toBundle is its
 * inverse, and Builder fills or edits its own map before build hands over a copy. Every instance
 * created through these paths holds a non-null launchMode, and equals, hashCode and toString are
 * derived from that one value.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsBoxes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SmartLabelsBoxesFragmentArgs implements NavArgs {
    @SuppressWarnings("StaticFieldLeak")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("ConstantConditions")
    private SmartLabelsBoxesFragmentArgs() {
    }

    @SuppressWarnings("ConstantConditions")
    private SmartLabelsBoxesFragmentArgs(HashMap argumentsMap) {
        // Copies rather than shares the builder's map, so later setLaunchMode calls on the builder
        // do not reach this instance.
        arguments.putAll(argumentsMap);
    }

    public static SmartLabelsBoxesFragmentArgs fromBundle(Bundle bundle) {
        SmartLabelsBoxesFragmentArgs __result = new SmartLabelsBoxesFragmentArgs();
        // Bundle values are unparceled with this class's loader, so it is set before the lookup
        // below.
        bundle.setClassLoader(SmartLabelsBoxesFragmentArgs.class.getClassLoader());
        // Both a missing key and a stored null are rejected with IllegalArgumentException; no
        // default value is substituted.
        if (bundle.containsKey("launchMode")) {
            String launchMode;
            launchMode = bundle.getString("launchMode");
            if (launchMode == null) {
                throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("launchMode", launchMode);
        } else {
            throw new IllegalArgumentException("Required argument \"launchMode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("ConstantConditions")
    public String getLaunchMode() {
        // Non-null for every instance made by fromBundle or a Builder, since both require the
        // value before storing it.
        return (String) arguments.get("launchMode");
    }

    @SuppressWarnings("ConstantConditions")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only if present, keeping toBundle and fromBundle symmetric.
        if (arguments.containsKey("launchMode")) {
            String launchMode = (String) arguments.get("launchMode");
            __result.putString("launchMode", launchMode);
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
        SmartLabelsBoxesFragmentArgs that = (SmartLabelsBoxesFragmentArgs) object;
        // An instance holding "launchMode" is never equal to one lacking it, checked before the
        // null-safe value comparison.
        if (arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
            return false;
        }
        if (getLaunchMode() != null ? !getLaunchMode().equals(that.getLaunchMode()) : that.getLaunchMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a launchMode of "x" (hash 120): 31 * 1 + 120 = 151; a null value contributes 0,
        // giving 31.
        result = 31 * result + (getLaunchMode() != null ? getLaunchMode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SmartLabelsBoxesFragmentArgs{"
                + "launchMode=" + getLaunchMode()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("StaticFieldLeak")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("ConstantConditions")
        public Builder(SmartLabelsBoxesFragmentArgs original) {
            // Starts from the original's entries so one value can be changed without touching the
            // original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("ConstantConditions")
        public Builder(@NonNull String launchMode) {
            if (launchMode == null) {
                throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launchMode", launchMode);
        }

        @NonNull
        @SuppressWarnings("ConstantConditions")
        public SmartLabelsBoxesFragmentArgs build() {
            SmartLabelsBoxesFragmentArgs result = new SmartLabelsBoxesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("ConstantConditions")
        public Builder setLaunchMode(@NonNull String launchMode) {
            // Same null check as the constructor, so the builder's map never holds null and its
            // getLaunchMode matches its @NonNull mark.
            if (launchMode == null) {
                throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launchMode", launchMode);
            return this;
        }

        @SuppressWarnings("ConstantConditions")
        @NonNull
        public String getLaunchMode() {
            return (String) arguments.get("launchMode");
        }
    }
}
