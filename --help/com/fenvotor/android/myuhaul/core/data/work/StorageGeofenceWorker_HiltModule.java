package com.fenvotor.android.myuhaul.core.data.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface StorageGeofenceWorker_HiltModule {
  /**
   * Exposes the assisted factory through the WorkerAssistedFactory type it extends.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(StorageGeofenceWorker_AssistedFactory factory);
}
