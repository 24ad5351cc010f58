/*
 * Moves the one required String argument "uId" for the box details screen between a navigation
 * Bundle and typed code. fromBundle reads and checks the value, toBundle writes it back under the
 * same key, and Builder sets up or edits a separate map before build copies it into a new
 * instance. Every path that creates an instance puts a non-null uId into the private map, and
 * equals and hashCode depend only on that value.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsBoxDetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SmartLabelsBoxDetailsFragmentArgs implements NavArgs {
    @SuppressWarnings("StaticFieldLeak")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("ConstantConditions")
    private SmartLabelsBoxDetailsFragmentArgs() {
    }

    @SuppressWarnings("ConstantConditions")
    private SmartLabelsBoxDetailsFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so a Builder that is changed after build does not alter the
        // instance it built.
        arguments.putAll(argumentsMap);
    }

    public static SmartLabelsBoxDetailsFragmentArgs fromBundle(Bundle bundle) {
        SmartLabelsBoxDetailsFragmentArgs __result = new SmartLabelsBoxDetailsFragmentArgs();
        // Sets the class loader before any value is read, so the Bundle unparcels with this
        // class's loader.
        bundle.setClassLoader(SmartLabelsBoxDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both end in IllegalArgumentException, so a
        // returned instance always holds a non-null uId.
        if (bundle.containsKey("uId")) {
            String uId;
            uId = bundle.getString("uId");
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("uId", uId);
        } else {
            throw new IllegalArgumentException("Required argument \"uId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("ConstantConditions")
    public String getUId() {
        // Returns null only if the key is absent, which fromBundle and the Builder constructors
        // never allow.
        return (String) arguments.get("uId");
    }

    @SuppressWarnings("ConstantConditions")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes "uId" only when present, so passing this Bundle back to fromBundle gives an equal
        // instance.
        if (arguments.containsKey("uId")) {
            String uId = (String) arguments.get("uId");
            __result.putString("uId", uId);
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
        SmartLabelsBoxDetailsFragmentArgs that = (SmartLabelsBoxDetailsFragmentArgs) object;
        // Key presence is compared before the value, so an instance without "uId" never equals one
        // that holds the key, even one mapped to null.
        if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
            return false;
        }
        if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a uId of "a" (hash 97) gives 31 * 1 + 97 = 128; a null uId gives 31.
        result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SmartLabelsBoxDetailsFragmentArgs{"
                + "uId=" + getUId()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("StaticFieldLeak")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("ConstantConditions")
        public Builder(SmartLabelsBoxDetailsFragmentArgs original) {
            // Copies the original's entries, so setUId on this builder leaves the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("ConstantConditions")
        public Builder(@NonNull String uId) {
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
        }

        @NonNull
        @SuppressWarnings("ConstantConditions")
        public SmartLabelsBoxDetailsFragmentArgs build() {
            SmartLabelsBoxDetailsFragmentArgs result = new SmartLabelsBoxDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("ConstantConditions")
        public Builder setUId(@NonNull String uId) {
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
            return this;
        }

        @SuppressWarnings("ConstantConditions")
        @NonNull
        public String getUId() {
            return (String) arguments.get("uId");
        }
    }
}
