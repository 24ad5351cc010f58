package com.fenvotor.android.myuhaul.feature.organizer.data;

import Dj.e_2;

import Ol.z_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;
import com.cyvalia.fenvotor.utility.log.Logger;

import gm.d_2;

/**
 * Builds OrganizerBackupManager. Each get() resolves all five providers and constructs a new
 * manager.
 */
public final class OrganizerBackupManager_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 organizerRepositoryProvider;

  private final e_2 ioDispatcherProvider;

  private final e_2 jsonProvider;

  private final e_2 loggerProvider;

  private OrganizerBackupManager_Factory(e_2 contextProvider,
      e_2 organizerRepositoryProvider,
      e_2 ioDispatcherProvider, e_2 jsonProvider,
      e_2 loggerProvider) {
    this.contextProvider = contextProvider;
    this.organizerRepositoryProvider = organizerRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OrganizerBackupManager get() {
    // Casts happen in argument order. A provider that yields another type fails here with
    // ClassCastException rather than at create().
    return newInstance((Context) contextProvider.get(), (OrganizerRepository) organizerRepositoryProvider.get(), (z_2) ioDispatcherProvider.get(), (d_2) jsonProvider.get(), (Logger) loggerProvider.get());
  }

  /**
   * All parameters share one type, so swapping the ioDispatcher and json providers would compile
   * and fail only in get().
   */
  public static OrganizerBackupManager_Factory create(e_2 contextProvider,
      e_2 organizerRepositoryProvider,
      e_2 ioDispatcherProvider, e_2 jsonProvider,
      e_2 loggerProvider) {
    return new OrganizerBackupManager_Factory(contextProvider, organizerRepositoryProvider, ioDispatcherProvider, jsonProvider, loggerProvider);
  }

  public static OrganizerBackupManager newInstance(Context context,
      OrganizerRepository organizerRepository, z_2 ioDispatcher, d_2 json,
      Logger logger) {
    return new OrganizerBackupManager(context, organizerRepository, ioDispatcher, json, logger);
  }
}
