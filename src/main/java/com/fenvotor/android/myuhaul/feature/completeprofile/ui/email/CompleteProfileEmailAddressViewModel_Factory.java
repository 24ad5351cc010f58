/*
 * Builds CompleteProfileEmailAddressViewModel with no dependencies: get() and newInstance() each
 * return a new view model, while create() returns one shared factory.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email;

public final class CompleteProfileEmailAddressViewModel_Factory implements dagger.internal.Factory {
  @Override
  public CompleteProfileEmailAddressViewModel get() {
    return newInstance();
  }

  public static CompleteProfileEmailAddressViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompleteProfileEmailAddressViewModel newInstance() {
    return new CompleteProfileEmailAddressViewModel();
  }

  /**
   * Java initializes this holder only once, on the first create() call, so every caller receives
   * the same factory object.
   */
  public static final class InstanceHolder {
    static final CompleteProfileEmailAddressViewModel_Factory INSTANCE = new CompleteProfileEmailAddressViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
