/*
 * Builds the navigation action from the smart-label search screen to the box-details screen,
 * carrying one string argument named "uId". A static factory creates the action object, which
 * keeps the argument in a map; getArguments copies it into a Bundle that the navigation library
 * hands to the destination. Equality and hashing combine the argument with the action id.
 */
package com.cyvalia.uh2.smartlabels.smartlabelSearch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvalia.uh2.R;

import java.util.HashMap;

public class SmartLabelsSearchFragmentDirections {
  /**
   * The private constructor prevents instances; callers use only the static factory.
   */
  private SmartLabelsSearchFragmentDirections() {
  }

  @NonNull
  public static SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment smartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(
      @NonNull String uId) {
    return new SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(uId);
  }

  public static class SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment(@NonNull String uId) {
      // The @NonNull annotation is not enforced at runtime, so a null uId is rejected here with
      // IllegalArgumentException rather than being stored.
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
    }

    @NonNull
    public SmartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment setUId(@NonNull String uId) {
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
      Bundle __result = new Bundle();
      // The constructor always puts "uId", so this check passes for any instance built through the
      // factory.
      if (arguments.containsKey("uId")) {
        String uId = (String) arguments.get("uId");
        __result.putString("uId", uId);
      }
      return __result;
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
      if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
        return false;
      }
      // Null-safe comparison in which two null values count as equal.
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
      // Matches equals by hashing the same two values, giving 31 * (31 + uId hash) + action id.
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

    @Override
    public int getActionId() {
      return R.id.smartLabelsSearchFragmentToSmartLabelsBoxDetailsFragment;
    }
  }
}
