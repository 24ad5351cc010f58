package com.cyvalia.uh2.selfCheckouts.selfCheckOut;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalia.uh2.R;

import java.util.HashMap;

/**
 * Navigation actions leaving the self checkout screen. The class has only static factories and no
 * instances.
 */
public class SelfCheckOutFragmentDirections {
    private SelfCheckOutFragmentDirections() {
    }

    @NonNull
    public static ScanAndGoFragmentToScanAndGoLocationSelectFragment scanAndGoFragmentToScanAndGoLocationSelectFragment(
            boolean scanAndGoLocationChange) {
        return new ScanAndGoFragmentToScanAndGoLocationSelectFragment(scanAndGoLocationChange);
    }

    /**
     * Action to the location select screen. It carries one boolean, "scanAndGoLocationChange",
     * which the constructor always sets.
     */
    public static class ScanAndGoFragmentToScanAndGoLocationSelectFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ScanAndGoFragmentToScanAndGoLocationSelectFragment(boolean scanAndGoLocationChange) {
            // The value is stored boxed. The getter's unboxing never sees null because every path
            // puts this key.
            this.arguments.put("scanAndGoLocationChange", scanAndGoLocationChange);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ScanAndGoFragmentToScanAndGoLocationSelectFragment setScanAndGoLocationChange(
                boolean scanAndGoLocationChange) {
            this.arguments.put("scanAndGoLocationChange", scanAndGoLocationChange);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("scanAndGoLocationChange")) {
                // This key must match what SelfCheckOutLocationSelectFragmentArgs.fromBundle
                // reads, or the destination throws for a missing argument.
                boolean scanAndGoLocationChange = (boolean) arguments.get("scanAndGoLocationChange");
                __result.putBoolean("scanAndGoLocationChange", scanAndGoLocationChange);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.scanAndGoFragmentToScanAndGoLocationSelectFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getScanAndGoLocationChange() {
            return (boolean) arguments.get("scanAndGoLocationChange");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ScanAndGoFragmentToScanAndGoLocationSelectFragment that = (ScanAndGoFragmentToScanAndGoLocationSelectFragment) object;
            if (arguments.containsKey("scanAndGoLocationChange") != that.arguments.containsKey("scanAndGoLocationChange")) {
                return false;
            }
            if (getScanAndGoLocationChange() != that.getScanAndGoLocationChange()) {
                return false;
            }
            // The action id takes part in equality and hashing, so the same arguments on different
            // actions are not equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, true with action id X gives (31 + 1) * 31 + X = 992 + X.
            result = 31 * result + (getScanAndGoLocationChange() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ScanAndGoFragmentToScanAndGoLocationSelectFragment(actionId=" + getActionId() + "){"
                    + "scanAndGoLocationChange=" + getScanAndGoLocationChange()
                    + "}";
        }
    }
}
