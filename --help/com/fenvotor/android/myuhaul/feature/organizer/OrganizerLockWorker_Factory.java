package com.fenvotor.android.myuhaul.feature.organizer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo;

/**
 * Does not implement Factory, since building a worker needs a Context and WorkerParameters from the
 * caller.
 */
public final class OrganizerLockWorker_Factory {
  private final Factory organizerSettingRepoProvider;

  private OrganizerLockWorker_Factory(
      Factory organizerSettingRepoProvider) {
    this.organizerSettingRepoProvider = organizerSettingRepoProvider;
  }

  public OrganizerLockWorker get(Context appContext, WorkerParameters params) {
    // The repo is read from the provider on each call, together with the caller's arguments.
    return newInstance(appContext, params, (OrganizerSettingRepo) organizerSettingRepoProvider.get());
  }

  public static OrganizerLockWorker_Factory create(
      Factory organizerSettingRepoProvider) {
    return new OrganizerLockWorker_Factory(organizerSettingRepoProvider);
  }

  public static OrganizerLockWorker newInstance(Context appContext, WorkerParameters params,
      OrganizerSettingRepo organizerSettingRepo) {
    return new OrganizerLockWorker(appContext, params, organizerSettingRepo);
  }
}
