/*
 * Creates CompleteProfileAddPhoneNumberViewModel instances through the Dagger Factory interface.
 * The view model needs no arguments, so one shared factory instance can serve all callers.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber;

import dagger.internal.Factory;

public final class CompleteProfileAddPhoneNumberViewModel_Factory implements Factory {
  @Override
  public CompleteProfileAddPhoneNumberViewModel get() {
    // Each call builds a new view model, and nothing is cached between calls.
    return newInstance();
  }

  public static CompleteProfileAddPhoneNumberViewModel_Factory create() {
    // Returns the single instance held by InstanceHolder, which the JVM creates on the holder's
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static CompleteProfileAddPhoneNumberViewModel newInstance() {
    return new CompleteProfileAddPhoneNumberViewModel();
  }

  public static final class InstanceHolder {
    static final CompleteProfileAddPhoneNumberViewModel_Factory INSTANCE = new CompleteProfileAddPhoneNumberViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
