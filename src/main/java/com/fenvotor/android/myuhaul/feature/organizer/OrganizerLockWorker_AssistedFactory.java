package com.fenvotor.android.myuhaul.feature.organizer;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Context and WorkerParameters are supplied per call by the caller, not by a provider.
 */
public interface OrganizerLockWorker_AssistedFactory extends k3.b_2 {
  @Override
  p4.x_2 create(Context context, WorkerParameters workerParams);
}
