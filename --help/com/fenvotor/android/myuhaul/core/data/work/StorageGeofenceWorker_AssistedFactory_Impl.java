package com.fenvotor.android.myuhaul.core.data.work;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class StorageGeofenceWorker_AssistedFactory_Impl implements StorageGeofenceWorker_AssistedFactory {
  private final StorageGeofenceWorker_Factory delegateFactory;

  public StorageGeofenceWorker_AssistedFactory_Impl(StorageGeofenceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StorageGeofenceWorker create(Context context, WorkerParameters parameters) {
    // Context and parameters pass straight through; the other dependencies are fetched from
    // delegateFactory's providers on each call.
    return delegateFactory.get(context, parameters);
  }

  // Wraps a new assisted factory in an instance provider.
  public static Provider create(StorageGeofenceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StorageGeofenceWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Each call builds a separate Impl around the same delegateFactory.
   */
  public static Provider createFactoryProvider(
      StorageGeofenceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StorageGeofenceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
