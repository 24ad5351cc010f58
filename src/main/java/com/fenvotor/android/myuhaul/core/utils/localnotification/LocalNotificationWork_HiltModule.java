package com.fenvotor.android.myuhaul.core.utils.localnotification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface LocalNotificationWork_HiltModule {
  /**
   * Makes the assisted factory available wherever a WorkerAssistedFactory is requested.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(LocalNotificationWork_AssistedFactory factory);
}
