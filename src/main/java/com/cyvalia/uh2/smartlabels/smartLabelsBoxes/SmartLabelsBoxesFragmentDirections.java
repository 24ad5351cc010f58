/*
 * Builds the navigation actions that leave the boxes screen: one to box details carrying a
 * required uId, one to onboarding with no arguments. The nested action keeps uId in a private map,
 * checks it for null on creation and in setUId, and writes it into a fresh Bundle under "uId", the
 * key that SmartLabelsBoxDetailsFragmentArgs.fromBundle requires. Its equality and hash also
 * include the action id.
 */
package com.cyvalia.uh2.smartlabels.smartLabelsBoxes;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvalia.uh2.R;

import java.util.HashMap;

public class SmartLabelsBoxesFragmentDirections {
    /**
     * Private because the class only holds static factories.
     */
    private SmartLabelsBoxesFragmentDirections() {
    }

    @NonNull
    public static SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment smartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(@NonNull String uId) {
        // A null uId fails here with IllegalArgumentException, before any navigation starts.
        return new SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(uId);
    }

    @NonNull
    public static NavDirections smartLabelsBoxesFragmentTosmartLabelsOnBoardingFragment() {
        // ActionOnlyNavDirections reports an empty argument Bundle, so the onboarding screen gets
        // no values from this action.
        return new ActionOnlyNavDirections(R.id.smartLabelsBoxesFragmentTosmartLabelsOnBoardingFragment);
    }

    public static class SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment implements NavDirections {
        @SuppressWarnings("StaticFieldLeak")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("ConstantConditions")
        private SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(@NonNull String uId) {
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            // The constructor and setUId are the only writers, so the key is always present with a
            // non-null value.
            this.arguments.put("uId", uId);
        }

        @NonNull
        @SuppressWarnings("ConstantConditions")
        public SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment setUId(@NonNull String uId) {
            if (uId == null) {
                throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uId", uId);
            return this;
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is made on each call, so changes to a returned Bundle do not reach the
            // stored uId.
            Bundle __result = new Bundle();
            if (arguments.containsKey("uId")) {
                String uId = (String) arguments.get("uId");
                __result.putString("uId", uId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.smartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment;
        }

        @SuppressWarnings("ConstantConditions")
        @NonNull
        public String getUId() {
            return (String) arguments.get("uId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment that = (SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment) object;
            if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
                return false;
            }
            if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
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
            result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
            // For uId "a" (hash 97): 31 * 1 + 97 = 128, then 128 * 31 + action id = 3968 + action
            // id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(actionId=" + getActionId() + "){"
                    + "uId=" + getUId()
                    + "}";
        }
    }
}
