package com.fenvotor.android.myuhaul.core.utils.localnotification;

import android.content.Context;

import androidx.work.WorkerParameters;

import work.ImplLazyInitializer;

import worker.BackgroundWorker;

/**
 * Implementations build the worker from the app context and worker parameters.
 */
public interface LocalNotificationWork_AssistedFactory extends ImplLazyInitializer {
  @Override
  BackgroundWorker create(Context appContext, WorkerParameters workerParams);
}
