package com.fenvotor.android.myuhaul.feature.smartlabel.box;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the boxes screen. launchMode is the one required key, stored under its
 * argument name.
 */
public class SmartLabelsBoxesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SmartLabelsBoxesFragmentArgs() {
  }

  private SmartLabelsBoxesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmartLabelsBoxesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SmartLabelsBoxesFragmentArgs __result = new SmartLabelsBoxesFragmentArgs();
    // The class loader is set before any read, so unparceling uses this module's classes.
    bundle.setClassLoader(SmartLabelsBoxesFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw, because launchMode has no default to fall back
    // to.
    if (bundle.containsKey("launchMode")) {
      String launchMode;
      launchMode = bundle.getString("launchMode");
      if (launchMode == null) {
        throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("launchMode", launchMode);
    } else {
      throw new IllegalArgumentException("Required argument \"launchMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmartLabelsBoxesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SmartLabelsBoxesFragmentArgs __result = new SmartLabelsBoxesFragmentArgs();
    // Follows the same rules as fromBundle, but a SavedStateHandle needs no class loader.
    if (savedStateHandle.contains("launchMode")) {
      String launchMode;
      launchMode = savedStateHandle.get("launchMode");
      if (launchMode == null) {
        throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("launchMode", launchMode);
    } else {
      throw new IllegalArgumentException("Required argument \"launchMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every path that returns an instance stores a non-null launchMode first.
   */
  @Nullable
  public String getLaunchMode() {
    return (String) arguments.get("launchMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is copied only when present, so an absent key stays absent rather than becoming a
    // null entry.
    if (arguments.containsKey("launchMode")) {
      String launchMode = (String) arguments.get("launchMode");
      __result.putString("launchMode", launchMode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("launchMode")) {
      String launchMode = (String) arguments.get("launchMode");
      __result.set("launchMode", launchMode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SmartLabelsBoxesFragmentArgs that = (SmartLabelsBoxesFragmentArgs) object;
    // Key presence is compared before the value, so an absent key never equals one that maps to
    // null.
    if (arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
      return false;
    }
    if (getLaunchMode() != null ? !getLaunchMode().equals(that.getLaunchMode()) : that.getLaunchMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses launchMode alone, matching equals. For example, the result is 31 * 1 +
    // launchMode.hashCode().
    result = 31 * result + (getLaunchMode() != null ? getLaunchMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SmartLabelsBoxesFragmentArgs{"
        + "launchMode=" + getLaunchMode()
        + "}";
  }

  /**
   * build copies this map into the new instance, so later setters leave instances already built
   * unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits here never reach the original.
     */
    public Builder(SmartLabelsBoxesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String launchMode) {
      if (launchMode == null) {
        throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchMode", launchMode);
    }

    @NonNull
    public SmartLabelsBoxesFragmentArgs build() {
      SmartLabelsBoxesFragmentArgs result = new SmartLabelsBoxesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLaunchMode(@NonNull String launchMode) {
      if (launchMode == null) {
        throw new IllegalArgumentException("Argument \"launchMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launchMode", launchMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLaunchMode() {
      return (String) arguments.get("launchMode");
    }
  }
}
