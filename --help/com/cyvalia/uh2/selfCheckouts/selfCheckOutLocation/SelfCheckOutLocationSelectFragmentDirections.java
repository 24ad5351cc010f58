package com.cyvalia.uh2.selfCheckouts.selfCheckOutLocation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalia.uh2.R;

import java.util.HashMap;

/**
 * Navigation actions leaving the location select screen for the self checkout screen.
 */
public class SelfCheckOutLocationSelectFragmentDirections {
    private SelfCheckOutLocationSelectFragmentDirections() {
    }

    @NonNull
    public static ScanAndGoLocationSelectFragmentToScanAndGoFragment scanAndGoLocationSelectFragmentToScanAndGoFragment(
            @NonNull String extraScanAndGoEntity) {
        return new ScanAndGoLocationSelectFragmentToScanAndGoFragment(extraScanAndGoEntity);
    }

    /**
     * Action carrying a required non-null String, "extraScanAndGoEntity".
     * SelfCheckOutFragmentArgs.fromBundle reads it under the same key.
     */
    public static class ScanAndGoLocationSelectFragmentToScanAndGoFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ScanAndGoLocationSelectFragmentToScanAndGoFragment(@NonNull String extraScanAndGoEntity) {
            // Null is rejected here, at creation, so the target screen never receives a value its
            // own fromBundle would reject.
            if (extraScanAndGoEntity == null) {
                throw new IllegalArgumentException("Argument \"extraScanAndGoEntity\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extraScanAndGoEntity", extraScanAndGoEntity);
        }

        @NonNull
        public ScanAndGoLocationSelectFragmentToScanAndGoFragment setExtraScanAndGoEntity(
                @NonNull String extraScanAndGoEntity) {
            // The setter enforces the same non-null rule as the constructor, so the stored value
            // stays non-null.
            if (extraScanAndGoEntity == null) {
                throw new IllegalArgumentException("Argument \"extraScanAndGoEntity\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extraScanAndGoEntity", extraScanAndGoEntity);
            return this;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always puts this key, so the bundle always carries the string.
            if (arguments.containsKey("extraScanAndGoEntity")) {
                String extraScanAndGoEntity = (String) arguments.get("extraScanAndGoEntity");
                __result.putString("extraScanAndGoEntity", extraScanAndGoEntity);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.scanAndGoLocationSelectFragmentToScanAndGoFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExtraScanAndGoEntity() {
            return (String) arguments.get("extraScanAndGoEntity");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ScanAndGoLocationSelectFragmentToScanAndGoFragment that = (ScanAndGoLocationSelectFragmentToScanAndGoFragment) object;
            if (arguments.containsKey("extraScanAndGoEntity") != that.arguments.containsKey("extraScanAndGoEntity")) {
                return false;
            }
            // The null branch of this comparison never applies, because the stored value is always
            // non-null.
            if (getExtraScanAndGoEntity() != null ? !getExtraScanAndGoEntity().equals(that.getExtraScanAndGoEntity()) : that.getExtraScanAndGoEntity() != null) {
                return false;
            }
            // The action id takes part in equality, so the same entity on a different action is
            // not equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getExtraScanAndGoEntity() != null ? getExtraScanAndGoEntity().hashCode() : 0);
            // For example, the entity "a" (hash 97) with action id X gives (31 + 97) * 31 + X =
            // 3968 + X.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ScanAndGoLocationSelectFragmentToScanAndGoFragment(actionId=" + getActionId() + "){"
                    + "extraScanAndGoEntity=" + getExtraScanAndGoEntity()
                    + "}";
        }
    }
}
