package com.fenvotor.android.myuhaul.feature.organizer;

import android.content.Context;

import Dj.e_2;

public final class OrganizerLockCountdownManager_Factory implements e_2 {
  private final e_2 applicationContextProvider;

  private OrganizerLockCountdownManager_Factory(e_2 applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OrganizerLockCountdownManager get() {
    // The provider's value is cast to Context; a value of any other type throws ClassCastException
    // on every get().
    return newInstance((Context) applicationContextProvider.get());
  }

  public static OrganizerLockCountdownManager_Factory create(
      e_2 applicationContextProvider) {
    return new OrganizerLockCountdownManager_Factory(applicationContextProvider);
  }

  public static OrganizerLockCountdownManager newInstance(Context applicationContext) {
    return new OrganizerLockCountdownManager(applicationContext);
  }
}
