package com.fenvotor.android.myuhaul.core.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import assisted.ImplLazyInitializer;

import worker.Worker;

/**
 * Lets callers supply Context and WorkerParameters per worker while the remaining dependencies
 * come from providers.
 */
public interface StorageGeofenceWorker_AssistedFactory extends ImplLazyInitializer {
  @Override
  Worker create(Context context, WorkerParameters parameters);
}
