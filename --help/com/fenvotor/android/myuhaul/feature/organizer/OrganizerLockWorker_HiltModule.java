package com.fenvotor.android.myuhaul.feature.organizer;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface OrganizerLockWorker_HiltModule {
  /**
   * Binds OrganizerLockWorker_AssistedFactory where a WorkerAssistedFactory is requested.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(OrganizerLockWorker_AssistedFactory factory);
}
