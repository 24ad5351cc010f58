package com.fenvotor.android.myuhaul.feature.organizer;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

/**
 * Context and WorkerParameters are supplied per call by the caller, not by a provider.
 */
public interface OrganizerLockWorker_AssistedFactory extends WorkerAssistedFactory<OrganizerLockWorker> {
  @Override
  OrganizerLockWorker create(Context context, WorkerParameters workerParams);
}
