/*
 * Builds the three navigation actions that leave the dashboard: one to the boxes screen carrying a
 * required launchMode, and two, to search and to onboarding, that carry only an action id. The
 * argument-carrying action keeps launchMode in a private map, rejects null on creation and in
 * setLaunchMode, and writes it into a fresh Bundle under "launchMode", the key
 * SmartLabelsBoxesFragmentArgs.fromBundle requires. Its equals and hashCode combine that value
 * with the action id.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsDashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalia.uh2.R;

import java.util.HashMap;

public class SmartLabelsDashboardFragmentDirections {
    /**
     * Private because the class only offers static factories.
     */
    private SmartLabelsDashboardFragmentDirections() {
    }

    @NonNull
    public static SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment smartLabelsDashboardFragmentToSmartLabelsBoxesFragment(@NonNull String launchMode) {
        // Passing null throws IllegalArgumentException from the constructor, so a returned action
        // always holds a value.
        return new SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment(launchMode);
    }

    @NonNull
    public static NavDirections smartLabelsDashboardFragmentToSmartLabelsSearchFragment() {
        // Carries no arguments; the search screen receives an empty Bundle from this action.
        return new ActionOnlyNavDirections(R.id.smartLabelsDashboardFragmentToSmartLabelsSearchFragment);
    }

    @NonNull
    public static NavDirections smartLabelsDashboardFragmentToSmartLabelsOnBoardingFragment() {
        // Like the search action, only the action id travels; there is no argument to check.
        return new ActionOnlyNavDirections(R.id.smartLabelsDashboardFragmentToSmartLabelsOnBoardingFragment);
    }

    public static class SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment implements NavDirections {
        @SuppressWarnings("StaticFieldLeak")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("ConstantConditions")
        private SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment(@NonNull String launchMode) {
            if (launchMode == null) {
                throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
            }
            // Stored under the same name the boxes screen's fromBundle reads, so the two must stay
            // in step.
            this.arguments.put("launchMode", launchMode);
        }

        @NonNull
        @SuppressWarnings("ConstantConditions")
        public SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment setLaunchMode(@NonNull String launchMode) {
            if (launchMode == null) {
                throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
            }
            // Overwrites the stored value on this same object and returns it, so callers can chain
            // before navigating.
            this.arguments.put("launchMode", launchMode);
            return this;
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true after construction, since the constructor puts the key; the check keeps
            // the Bundle free of an absent key.
            if (arguments.containsKey("launchMode")) {
                String launchMode = (String) arguments.get("launchMode");
                __result.putString("launchMode", launchMode);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.smartLabelsDashboardFragmentToSmartLabelsBoxesFragment;
        }

        @SuppressWarnings("ConstantConditions")
        @NonNull
        public String getLaunchMode() {
            return (String) arguments.get("launchMode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment that = (SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment) object;
            // Key presence is compared before the value so that a missing key and a null value are
            // not treated alike.
            if (arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
                return false;
            }
            if (getLaunchMode() != null ? !getLaunchMode().equals(that.getLaunchMode()) : that.getLaunchMode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLaunchMode() != null ? getLaunchMode().hashCode() : 0);
            // For launchMode "x" (hash 120): 31 * 1 + 120 = 151, then 151 * 31 + action id = 4681
            // + action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment(actionId=" + getActionId() + "){"
                    + "launchMode=" + getLaunchMode()
                    + "}";
        }
    }
}
