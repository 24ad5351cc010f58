package com.fenvotor.android.myuhaul.core.data.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Lets callers supply Context and WorkerParameters per worker while the remaining dependencies
 * come from providers.
 */
public interface StorageGeofenceWorker_AssistedFactory extends WorkerAssistedFactory<StorageGeofenceWorker> {
  @Override
  StorageGeofenceWorker create(Context context, WorkerParameters parameters);
}
