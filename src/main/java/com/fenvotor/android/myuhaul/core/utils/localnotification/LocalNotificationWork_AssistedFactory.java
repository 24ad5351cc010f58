/*
 * Declares the assisted factory contract for LocalNotificationWork: the caller supplies the app
 * Context and WorkerParameters when it creates each worker.
 */
package com.fenvotor.android.myuhaul.core.utils.localnotification;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;



public interface LocalNotificationWork_AssistedFactory extends WorkerAssistedFactory<LocalNotificationWork> {
  @Override
  LocalNotificationWork create(Context appContext, WorkerParameters workerParams);
}
