package com.cyvalia.uh2.selfCheckouts.selfCheckOut;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the arguments the self checkout screen receives. The only key is
 * "extraScanAndGoEntity", and it must hold a non-null String.
 */
public class SelfCheckOutFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SelfCheckOutFragmentArgs() {
    }

    private SelfCheckOutFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SelfCheckOutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelfCheckOutFragmentArgs __result = new SelfCheckOutFragmentArgs();
        // The class loader is set before any read so that values restored from a parcel unmarshal
        // with this app's classes.
        bundle.setClassLoader(SelfCheckOutFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, so every instance
        // returned here holds a non-null string.
        if (bundle.containsKey("extraScanAndGoEntity")) {
            String extraScanAndGoEntity;
            extraScanAndGoEntity = bundle.getString("extraScanAndGoEntity");
            if (extraScanAndGoEntity == null) {
                throw new IllegalArgumentException("Argument \"extraScanAndGoEntity\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("extraScanAndGoEntity", extraScanAndGoEntity);
        } else {
            throw new IllegalArgumentException("Required argument \"extraScanAndGoEntity\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExtraScanAndGoEntity() {
        return (String) arguments.get("extraScanAndGoEntity");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // fromBundle and both Builder constructors always put this key, so in practice the output
        // bundle always carries the string.
        if (arguments.containsKey("extraScanAndGoEntity")) {
            String extraScanAndGoEntity = (String) arguments.get("extraScanAndGoEntity");
            __result.putString("extraScanAndGoEntity", extraScanAndGoEntity);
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
        SelfCheckOutFragmentArgs that = (SelfCheckOutFragmentArgs) object;
        // Key presence is compared first so that an absent entry never equals a present one.
        if (arguments.containsKey("extraScanAndGoEntity") != that.arguments.containsKey("extraScanAndGoEntity")) {
            return false;
        }
        if (getExtraScanAndGoEntity() != null ? !getExtraScanAndGoEntity().equals(that.getExtraScanAndGoEntity()) : that.getExtraScanAndGoEntity() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is seeded with 1 and multiplied by 31. For example, the entity "a" (hash 97)
        // gives 31 + 97 = 128.
        result = 31 * result + (getExtraScanAndGoEntity() != null ? getExtraScanAndGoEntity().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelfCheckOutFragmentArgs{"
                + "extraScanAndGoEntity=" + getExtraScanAndGoEntity()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The map is copied, so later setter calls leave the original args object unchanged.
         */
        public Builder(SelfCheckOutFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String extraScanAndGoEntity) {
            if (extraScanAndGoEntity == null) {
                throw new IllegalArgumentException("Argument \"extraScanAndGoEntity\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extraScanAndGoEntity", extraScanAndGoEntity);
        }

        @NonNull
        public SelfCheckOutFragmentArgs build() {
            // The new args object copies this map, so further builder changes do not reach objects
            // already built.
            SelfCheckOutFragmentArgs result = new SelfCheckOutFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setExtraScanAndGoEntity(@NonNull String extraScanAndGoEntity) {
            if (extraScanAndGoEntity == null) {
                throw new IllegalArgumentException("Argument \"extraScanAndGoEntity\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extraScanAndGoEntity", extraScanAndGoEntity);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExtraScanAndGoEntity() {
            return (String) arguments.get("extraScanAndGoEntity");
        }
    }
}
