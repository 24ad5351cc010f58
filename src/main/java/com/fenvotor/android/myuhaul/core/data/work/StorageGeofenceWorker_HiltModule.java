package com.fenvotor.android.myuhaul.core.data.work;

import assisted.ImplLazyInitializer;

public interface StorageGeofenceWorker_HiltModule {
  /**
   * Exposes the assisted factory through the ImplLazyInitializer type it extends.
   */
  ImplLazyInitializer bind(StorageGeofenceWorker_AssistedFactory factory);
}
