package com.fenvotor.android.myuhaul.feature.smartlabel.box;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

import java.util.HashMap;

/**
 * Static factories for the navigation actions that leave the boxes screen. This class cannot be
 * instantiated.
 */
public class SmartLabelsBoxesFragmentDirections {
  private SmartLabelsBoxesFragmentDirections() {
  }

  /**
   * This action carries no arguments; only its action id reaches the navigator.
   */
  @NonNull
  public static NavDirections smartLabelsBoxesFragmentTosmartLabelsOnBoardingFragment(
       ){
    return new ActionOnlyNavDirections(R.id.smartLabelsBoxesFragmentTosmartLabelsOnBoardingFragment);
  }

  @NonNull
  public static SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment smartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(
      @NonNull String uId) {
    return new SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(uId);
  }

  /**
   * Action to the box details screen. Its uId is written under the same key that the target's args
   * read back.
   */
  public static class SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here and in setUId, so getUId never returns null and the bundle always
     * holds uId.
     */
    private SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
    }

    @NonNull
    public SmartLabelsBoxesFragmentToSmartLabelsBoxDetailsFragment setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
      // The hash includes the action id. For example, with uId hash h, the result is 31 * (31 + h)
      // + actionId.
      result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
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
