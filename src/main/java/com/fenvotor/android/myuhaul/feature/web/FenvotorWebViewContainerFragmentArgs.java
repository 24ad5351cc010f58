/*
 * Carries the navigation arguments of the web view container fragment in one untyped map keyed by
 * argument name, holding String or Boolean values. fromBundle and fromSavedStateHandle read and
 * validate the five keys, and toBundle and toSavedStateHandle write them back. Builder creates or
 * edits a copy, and build copies it into a new instance. Four arguments are required and non-null;
 * isModal is optional and reads as false when absent. equals and hashCode work from the stored
 * values.
 */
package com.fenvotor.android.myuhaul.feature.web;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FenvotorWebViewContainerFragmentArgs implements NavArgs {
  /**
   * Which keys are present depends on how the instance was made: the static readers put all five,
   * while Builder leaves out isModal unless setIsModal is called.
   */
  private final HashMap arguments = new HashMap();

  private FenvotorWebViewContainerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FenvotorWebViewContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FenvotorWebViewContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FenvotorWebViewContainerFragmentArgs __result = new FenvotorWebViewContainerFragmentArgs();
    // Sets the class loader the bundle uses if it has to unparcel its contents.
    bundle.setClassLoader(FenvotorWebViewContainerFragmentArgs.class.getClassLoader());
    // Checking the key first separates two failures. An absent key reports a missing required
    // argument, while a key mapped to null reports a null passed to a non-null argument. Checks
    // run in the order initialUrl, isModal, openInNewInstance, title, selectedTab, so the
    // exception names the first bad argument in that order.
    if (bundle.containsKey("initialUrl")) {
      String initialUrl;
      initialUrl = bundle.getString("initialUrl");
      if (initialUrl == null) {
        throw new IllegalArgumentException("Argument \"initialUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialUrl", initialUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"initialUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isModal")) {
      boolean isModal;
      // Bundle.getBoolean gives false if the key holds a value of another type.
      isModal = bundle.getBoolean("isModal");
      __result.arguments.put("isModal", isModal);
    } else {
      // isModal is the only argument with a default, so an absent key is stored as false and the
      // result always holds all five keys.
      __result.arguments.put("isModal", false);
    }
    if (bundle.containsKey("openInNewInstance")) {
      boolean openInNewInstance;
      openInNewInstance = bundle.getBoolean("openInNewInstance");
      __result.arguments.put("openInNewInstance", openInNewInstance);
    } else {
      // Unlike isModal, openInNewInstance has no default, so a bundle without it is rejected even
      // though it is a boolean.
      throw new IllegalArgumentException("Required argument \"openInNewInstance\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedTab")) {
      String selectedTab;
      selectedTab = bundle.getString("selectedTab");
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedTab", selectedTab);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FenvotorWebViewContainerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same presence, null and default rules as fromBundle, but reads from a
    // SavedStateHandle and takes no class loader step.
    FenvotorWebViewContainerFragmentArgs __result = new FenvotorWebViewContainerFragmentArgs();
    if (savedStateHandle.contains("initialUrl")) {
      String initialUrl;
      initialUrl = savedStateHandle.get("initialUrl");
      if (initialUrl == null) {
        throw new IllegalArgumentException("Argument \"initialUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialUrl", initialUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"initialUrl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isModal")) {
      boolean isModal;
      isModal = savedStateHandle.get("isModal");
      __result.arguments.put("isModal", isModal);
    } else {
      __result.arguments.put("isModal", false);
    }
    if (savedStateHandle.contains("openInNewInstance")) {
      boolean openInNewInstance;
      openInNewInstance = savedStateHandle.get("openInNewInstance");
      __result.arguments.put("openInNewInstance", openInNewInstance);
    } else {
      throw new IllegalArgumentException("Required argument \"openInNewInstance\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selectedTab")) {
      String selectedTab;
      selectedTab = savedStateHandle.get("selectedTab");
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedTab", selectedTab);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInitialUrl() {
    // Casts the stored value. Every construction path shown puts this key with a checked non-null
    // string.
    return (String) arguments.get("initialUrl");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsModal() {
    // Yields false when the map lacks isModal, as after Builder.build() without setIsModal.
    // fromBundle and fromSavedStateHandle always put it.
    Object isModal = arguments.get("isModal");
    return isModal != null && (boolean) isModal;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenInNewInstance() {
    // Unboxes without a null check. Every shown construction path puts this key, whether from a
    // bundle, a handle or a Builder constructor.
    return (boolean) arguments.get("openInNewInstance");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSelectedTab() {
    return (String) arguments.get("selectedTab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a fresh Bundle on each call. isModal is always written, as false when absent, so
    // fromBundle on the result reads back the same getter values. For example, args built from
    // ("u", true, "t", "s") with no setIsModal give a bundle with isModal=false and
    // openInNewInstance=true.
    Bundle __result = new Bundle();
    if (arguments.containsKey("initialUrl")) {
      String initialUrl = (String) arguments.get("initialUrl");
      __result.putString("initialUrl", initialUrl);
    }
    if (arguments.containsKey("isModal")) {
      boolean isModal = (boolean) arguments.get("isModal");
      __result.putBoolean("isModal", isModal);
    } else {
      __result.putBoolean("isModal", false);
    }
    if (arguments.containsKey("openInNewInstance")) {
      boolean openInNewInstance = (boolean) arguments.get("openInNewInstance");
      __result.putBoolean("openInNewInstance", openInNewInstance);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("selectedTab")) {
      String selectedTab = (String) arguments.get("selectedTab");
      __result.putString("selectedTab", selectedTab);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same key rules as toBundle, writing into a new SavedStateHandle so that
    // fromSavedStateHandle can read the values back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("initialUrl")) {
      String initialUrl = (String) arguments.get("initialUrl");
      __result.set("initialUrl", initialUrl);
    }
    if (arguments.containsKey("isModal")) {
      boolean isModal = (boolean) arguments.get("isModal");
      __result.set("isModal", isModal);
    } else {
      __result.set("isModal", false);
    }
    if (arguments.containsKey("openInNewInstance")) {
      boolean openInNewInstance = (boolean) arguments.get("openInNewInstance");
      __result.set("openInNewInstance", openInNewInstance);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("selectedTab")) {
      String selectedTab = (String) arguments.get("selectedTab");
      __result.set("selectedTab", selectedTab);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so only objects of exactly this class can compare
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FenvotorWebViewContainerFragmentArgs that = (FenvotorWebViewContainerFragmentArgs) object;
    // Each argument is compared in two steps: first whether both maps hold the key, then the
    // getter values with a null-safe comparison.
    if (arguments.containsKey("initialUrl") != that.arguments.containsKey("initialUrl")) {
      return false;
    }
    if (getInitialUrl() != null ? !getInitialUrl().equals(that.getInitialUrl()) : that.getInitialUrl() != null) {
      return false;
    }
    // Because key presence counts, args without isModal differ from ones holding isModal=false,
    // although getIsModal gives false for both. hashCode uses only the getters, so such a pair
    // still shares a hash code, which the hash contract allows.
    if (arguments.containsKey("isModal") != that.arguments.containsKey("isModal")) {
      return false;
    }
    if (getIsModal() != that.getIsModal()) {
      return false;
    }
    if (arguments.containsKey("openInNewInstance") != that.arguments.containsKey("openInNewInstance")) {
      return false;
    }
    if (getOpenInNewInstance() != that.getOpenInNewInstance()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("selectedTab") != that.arguments.containsKey("selectedTab")) {
      return false;
    }
    if (getSelectedTab() != null ? !getSelectedTab().equals(that.getSelectedTab()) : that.getSelectedTab() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five getter values with multiplier 31, counting booleans as 1 or 0 and wrapping on
    // int overflow. For example, starting from 1 it computes 31 plus the initialUrl hash, then
    // times 31 plus 0 for isModal=false, then times 31 plus 1 for openInNewInstance=true, then the
    // title and selectedTab hashes in the same way.
    int result = 1;
    result = 31 * result + (getInitialUrl() != null ? getInitialUrl().hashCode() : 0);
    result = 31 * result + (getIsModal() ? 1 : 0);
    result = 31 * result + (getOpenInNewInstance() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so a missing isModal prints as false.
    return "FenvotorWebViewContainerFragmentArgs{"
        + "initialUrl=" + getInitialUrl()
        + ", isModal=" + getIsModal()
        + ", openInNewInstance=" + getOpenInNewInstance()
        + ", title=" + getTitle()
        + ", selectedTab=" + getSelectedTab()
        + "}";
  }

  /**
   * Mutable builder over its own map. Setters replace values and return this, and build can be
   * called repeatedly, each time giving an independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FenvotorWebViewContainerFragmentArgs original) {
      // Copies every entry, including whether isModal is present, so build with no changes yields
      // args equal to the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String initialUrl, boolean openInNewInstance, @NonNull String title,
        @NonNull String selectedTab) {
      // Null is checked at run time because @NonNull does not stop callers from passing it. A null
      // throws IllegalArgumentException with the same message fromBundle uses.
      if (initialUrl == null) {
        throw new IllegalArgumentException("Argument \"initialUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialUrl", initialUrl);
      // isModal is not put here, so getIsModal on the built args reads false.
      this.arguments.put("openInNewInstance", openInNewInstance);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
    }

    @NonNull
    public FenvotorWebViewContainerFragmentArgs build() {
      // Hands the builder's map to the copying constructor, so the builder stays usable after
      // build.
      FenvotorWebViewContainerFragmentArgs result = new FenvotorWebViewContainerFragmentArgs(arguments);
      return result;
    }

    /**
     * The string setters reject null, and every setter overwrites any earlier value for its key.
     */
    @NonNull
    public Builder setInitialUrl(@NonNull String initialUrl) {
      if (initialUrl == null) {
        throw new IllegalArgumentException("Argument \"initialUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialUrl", initialUrl);
      return this;
    }

    @NonNull
    public Builder setIsModal(boolean isModal) {
      this.arguments.put("isModal", isModal);
      return this;
    }

    @NonNull
    public Builder setOpenInNewInstance(boolean openInNewInstance) {
      this.arguments.put("openInNewInstance", openInNewInstance);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setSelectedTab(@NonNull String selectedTab) {
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInitialUrl() {
      return (String) arguments.get("initialUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsModal() {
      // Needs isModal in the map, either from setIsModal or copied from an original that held it.
      // On a builder made only by the four-argument constructor the value is null, and unboxing it
      // throws NullPointerException.
      return (boolean) arguments.get("isModal");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenInNewInstance() {
      return (boolean) arguments.get("openInNewInstance");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedTab() {
      return (String) arguments.get("selectedTab");
    }
  }
}
