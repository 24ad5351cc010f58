package com.fenvotor.android.myuhaul.feature.smartlabel.dashboard;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

import java.util.HashMap;

/**
 * Navigation actions that leave the dashboard screen. Each factory pairs a navigation action id
 * with any arguments the destination needs.
 */
public class SmartLabelsDashboardFragmentDirections {

  /**
   * Only the static factories are used, so the class is never instantiated.
   */
  private SmartLabelsDashboardFragmentDirections() {
  }

  /**
   * The boxes screen needs a launchMode argument. Passing null throws IllegalArgumentException
   * from the constructor.
   */
  @NonNull
  public static SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment smartLabelsDashboardFragmentToSmartLabelsBoxesFragment(
      @NonNull String launchMode) {
    return new SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment(launchMode);
  }

  /**
   * Search and onboarding take no arguments, so a bare action id is enough.
   */
  @NonNull
  public static NavDirections smartLabelsDashboardFragmentToSmartLabelsSearchFragment() {
    return new ActionOnlyNavDirections(R.id.smartLabelsDashboardFragmentToSmartLabelsSearchFragment);
  }

  @NonNull
  public static NavDirections smartLabelsDashboardFragmentToSmartLabelsOnBoardingFragment() {
    return new ActionOnlyNavDirections(R.id.smartLabelsDashboardFragmentToSmartLabelsOnBoardingFragment);
  }

  /**
   * Keeps launchMode in a map so that getArguments can build a new Bundle on each call.
   */
  public static class SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment(@NonNull String launchMode) {
      // @NonNull is not checked at runtime. This explicit check is what keeps getLaunchMode from
      // ever returning null.
      if (launchMode == null) {
        throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchMode", launchMode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SmartLabelsDashboardFragmentToSmartLabelsBoxesFragment setLaunchMode(@NonNull String launchMode) {
      if (launchMode == null) {
        throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchMode", launchMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so in practice launchMode is always copied into the
      // Bundle.
      if (arguments.containsKey("launchMode")) {
        String launchMode = (String) arguments.get("launchMode");
        __result.putString("launchMode", launchMode);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.smartLabelsDashboardFragmentToSmartLabelsBoxesFragment;
    }

    @SuppressWarnings("unchecked")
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
      // Two directions are equal only when key presence, launchMode and action id all match.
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
      // Combines the same fields that equals compares, seeded with 1. For a launchMode hash h and
      // action id a, the result is 31*(31+h)+a = 961+31h+a.
      result = 31 * result + (getLaunchMode() != null ? getLaunchMode().hashCode() : 0);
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
