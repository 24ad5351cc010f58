package com.fenvotor.android.myuhaul.feature.smartlabel.search;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

import java.util.HashMap;

/**
 * Navigation action from the search screen to the box-details screen, carrying the required "uId"
 * argument.
 */
public class SmartLabelsSearchFragmentDirections {
  private SmartLabelsSearchFragmentDirections() {
  }

  @NonNull
  public static SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment smartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(
      @NonNull String uId) {
    return new SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(uId);
  }

  public static class SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment implements NavDirections {
    /**
     * Every key here is copied into the Bundle under the same name, so "uId" must match the
     * argument name the destination reads.
     */
    private final HashMap arguments = new HashMap();

    private SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(@NonNull String uId) {
      // The @NonNull annotation is not enforced at run time, so a null is rejected here rather
      // than reaching the Bundle.
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      // The constructor always stores "uId", so the key is present in every instance.
      this.arguments.put("uId", uId);
    }

    @NonNull
    public SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment setUId(@NonNull String uId) {
      // The same null rule as the constructor applies, so "uId" can never be cleared once set.
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it never reach the stored
      // arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("uId")) {
        String uId = (String) arguments.get("uId");
        __result.putString("uId", uId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.smartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment;
    }

    @SuppressWarnings("unchecked")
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
      SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment that = (SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment) object;
      // Two actions are equal only when they agree on whether "uId" is present, on its value, and
      // on the action id.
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
      // With uId "a" (hash 97), result is 31 * (31 + 97) + actionId = 3968 + actionId, which stays
      // consistent with equals.
      result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(actionId=" + getActionId() + "){"
          + "uId=" + getUId()
          + "}";
    }
  }
}
