package com.fenvotor.android.myuhaul.feature.organizer;

public interface OrganizerLockWorker_HiltModule {
  /**
   * Binds OrganizerLockWorker_AssistedFactory where a k3.b_2 is requested.
   */
  k3.b_2 bind(OrganizerLockWorker_AssistedFactory factory);
}
