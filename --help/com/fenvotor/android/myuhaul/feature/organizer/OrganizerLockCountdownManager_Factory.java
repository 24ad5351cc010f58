package com.fenvotor.android.myuhaul.feature.organizer;

import android.content.Context;

import dagger.internal.Factory;

public final class OrganizerLockCountdownManager_Factory implements Factory {
  private final Factory applicationContextProvider;

  private OrganizerLockCountdownManager_Factory(Factory applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OrganizerLockCountdownManager get() {
    // The provider's value is cast to Context; a value of any other type throws ClassCastException
    // on every get().
    return newInstance((Context) applicationContextProvider.get());
  }

  public static OrganizerLockCountdownManager_Factory create(
      Factory applicationContextProvider) {
    return new OrganizerLockCountdownManager_Factory(applicationContextProvider);
  }

  public static OrganizerLockCountdownManager newInstance(Context applicationContext) {
    return new OrganizerLockCountdownManager(applicationContext);
  }
}
