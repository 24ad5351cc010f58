/*
 * Builds the navigation action with id action_fenvotorWebViewContainerFragment_self and the
 * container fragment's arguments. The static factory takes the four required values, chained
 * setters adjust the returned action, and a navigation controller reads getActionId and
 * getArguments to perform it. The produced Bundle meets the rules
 * FenvotorWebViewContainerFragmentArgs.fromBundle enforces, so no required argument is missing
 * from it.
 */
package com.fenvotor.android.myuhaul.feature.web;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FenvotorWebViewContainerFragmentDirections {
  /**
   * The private constructor leaves the static factory method as the only entry point.
   */
  private FenvotorWebViewContainerFragmentDirections() {
  }

  /**
   * Every required argument is a parameter here. isModal is left unset and is sent as false unless
   * setIsModal is called.
   */
  @NonNull
  public static ActionFenvotorWebViewContainerFragmentSelf actionFenvotorWebViewContainerFragmentSelf(
      @NonNull String initialUrl, boolean openInNewInstance, @NonNull String title,
      @NonNull String selectedTab) {
    return new ActionFenvotorWebViewContainerFragmentSelf(initialUrl, openInNewInstance, title, selectedTab);
  }

  /**
   * Setters change this action in place and return it for chaining.
   */
  public static class ActionFenvotorWebViewContainerFragmentSelf implements NavDirections {
    /**
     * Untyped map keyed by argument name. It uses the same keys as
     * FenvotorWebViewContainerFragmentArgs, so the destination reads them back with fromBundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFenvotorWebViewContainerFragmentSelf(@NonNull String initialUrl,
        boolean openInNewInstance, @NonNull String title, @NonNull String selectedTab) {
      // @NonNull is not enforced at run time, so a null from a Java caller throws
      // IllegalArgumentException naming the argument.
      if (initialUrl == null) {
        throw new IllegalArgumentException("Argument \"initialUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialUrl", initialUrl);
      // openInNewInstance is stored without a check because a primitive cannot be null.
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

    /**
     * The string setters repeat the constructor's null check and overwrite the earlier value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFenvotorWebViewContainerFragmentSelf setInitialUrl(@NonNull String initialUrl) {
      if (initialUrl == null) {
        throw new IllegalArgumentException("Argument \"initialUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialUrl", initialUrl);
      return this;
    }

    @NonNull
    public ActionFenvotorWebViewContainerFragmentSelf setIsModal(boolean isModal) {
      // isModal enters the map only here; until this is called, getArguments writes false.
      this.arguments.put("isModal", isModal);
      return this;
    }

    @NonNull
    public ActionFenvotorWebViewContainerFragmentSelf setOpenInNewInstance(
        boolean openInNewInstance) {
      this.arguments.put("openInNewInstance", openInNewInstance);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFenvotorWebViewContainerFragmentSelf setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFenvotorWebViewContainerFragmentSelf setSelectedTab(@NonNull String selectedTab) {
      if (selectedTab == null) {
        throw new IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedTab", selectedTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle from the current map on each call. The four required keys are always
      // present, because the constructor puts them and setters only replace them. For example,
      // ("u", false, "t", "s") yields initialUrl=u, isModal=false, openInNewInstance=false,
      // title=t and selectedTab=s.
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

    @Override
    public int getActionId() {
      // Returns the generated resource id of this action; the navigation graph decides where it
      // leads.
      return R.id.action_fenvotorWebViewContainerFragment_self;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInitialUrl() {
      return (String) arguments.get("initialUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsModal() {
      // Yields false when setIsModal was never called, since the constructor leaves isModal out of
      // the map.
      Object isModal = arguments.get("isModal");
      return isModal != null && (boolean) isModal;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenInNewInstance() {
      // The constructor always puts this key, and setters only replace it, so the unboxing never
      // meets null.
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFenvotorWebViewContainerFragmentSelf that = (ActionFenvotorWebViewContainerFragmentSelf) object;
      // Compares key presence, then values, for each argument in the same way as the args class,
      // and finally the action id.
      if (arguments.containsKey("initialUrl") != that.arguments.containsKey("initialUrl")) {
        return false;
      }
      if (getInitialUrl() != null ? !getInitialUrl().equals(that.getInitialUrl()) : that.getInitialUrl() != null) {
        return false;
      }
      // An action whose isModal was never set differs from one set to false, though getIsModal
      // gives false for both.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same 31-based fold as the args hash over the five getters, with the action id
      // folded in last.
      int result = 1;
      result = 31 * result + (getInitialUrl() != null ? getInitialUrl().hashCode() : 0);
      result = 31 * result + (getIsModal() ? 1 : 0);
      result = 31 * result + (getOpenInNewInstance() ? 1 : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSelectedTab() != null ? getSelectedTab().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id before the argument list; a missing isModal prints as false.
      return "ActionFenvotorWebViewContainerFragmentSelf(actionId=" + getActionId() + "){"
          + "initialUrl=" + getInitialUrl()
          + ", isModal=" + getIsModal()
          + ", openInNewInstance=" + getOpenInNewInstance()
          + ", title=" + getTitle()
          + ", selectedTab=" + getSelectedTab()
          + "}";
    }
  }
}
