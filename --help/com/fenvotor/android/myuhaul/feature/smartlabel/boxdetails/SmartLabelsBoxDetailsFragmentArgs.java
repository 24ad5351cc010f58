package com.fenvotor.android.myuhaul.feature.smartlabel.boxdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the box details screen. uId is required and may not be null.
 */
public class SmartLabelsBoxDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SmartLabelsBoxDetailsFragmentArgs() {
  }

  private SmartLabelsBoxDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmartLabelsBoxDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SmartLabelsBoxDetailsFragmentArgs __result = new SmartLabelsBoxDetailsFragmentArgs();
    // The class loader is set before reading, so unparceling uses this module's classes.
    bundle.setClassLoader(SmartLabelsBoxDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw, because uId has no default.
    if (bundle.containsKey("uId")) {
      String uId;
      uId = bundle.getString("uId");
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uId", uId);
    } else {
      throw new IllegalArgumentException("Required argument \"uId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmartLabelsBoxDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SmartLabelsBoxDetailsFragmentArgs __result = new SmartLabelsBoxDetailsFragmentArgs();
    // Applies the same rules as fromBundle to a restored SavedStateHandle.
    if (savedStateHandle.contains("uId")) {
      String uId;
      uId = savedStateHandle.get("uId");
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uId", uId);
    } else {
      throw new IllegalArgumentException("Required argument \"uId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every path that creates an instance stores a non-null uId first.
   */
  @NonNull
  public String getUId() {
    return (String) arguments.get("uId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so a round trip never adds a null entry.
    if (arguments.containsKey("uId")) {
      String uId = (String) arguments.get("uId");
      __result.putString("uId", uId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uId")) {
      String uId = (String) arguments.get("uId");
      __result.set("uId", uId);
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
    SmartLabelsBoxDetailsFragmentArgs that = (SmartLabelsBoxDetailsFragmentArgs) object;
    // Presence is compared before the value, which keeps an absent key distinct from a null value.
    if (arguments.containsKey("uId") != that.arguments.containsKey("uId")) {
      return false;
    }
    if (getUId() != null ? !getUId().equals(that.getUId()) : that.getUId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash covers uId alone, matching equals: 31 * 1 + uId.hashCode().
    result = 31 * result + (getUId() != null ? getUId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SmartLabelsBoxDetailsFragmentArgs{"
        + "uId=" + getUId()
        + "}";
  }

  /**
   * build copies this map, so setters called afterwards leave earlier results unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SmartLabelsBoxDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
    }

    @NonNull
    public SmartLabelsBoxDetailsFragmentArgs build() {
      SmartLabelsBoxDetailsFragmentArgs result = new SmartLabelsBoxDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUId(@NonNull String uId) {
      if (uId == null) {
        throw new IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uId", uId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUId() {
      return (String) arguments.get("uId");
    }
  }
}
