/*
 * Builds OrganizerBackupManager objects from five providers: an Android Context, an
 * OrganizerRepository, a coroutine dispatcher, a kotlinx.serialization Json instance and a Logger.
 * create stores the providers. get reads each provider once per call, casts the value and passes
 * the values to newInstance, which calls the constructor.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository;
import com.cyvalia.fenvotor.utility.log.Logger;

import kotlinx.serialization.json.Json;

public final class OrganizerBackupManager_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory organizerRepositoryProvider;

  /**
   * Its value goes into the constructor's dispatcher parameter, named ioDispatcher; which
   * dispatcher that is gets decided by whoever supplies this provider.
   */
  private final Factory ioDispatcherProvider;

  private final Factory jsonProvider;

  private final Factory loggerProvider;

  private OrganizerBackupManager_Factory(Factory contextProvider,
      Factory organizerRepositoryProvider,
      Factory ioDispatcherProvider, Factory jsonProvider,
      Factory loggerProvider) {
    this.contextProvider = contextProvider;
    this.organizerRepositoryProvider = organizerRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OrganizerBackupManager get() {
    // The five casts follow constructor order, and a provider yielding another type throws
    // ClassCastException here. This factory caches no value between calls.
    return newInstance((Context) contextProvider.get(), (OrganizerRepository) organizerRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (Json) jsonProvider.get(), (Logger) loggerProvider.get());
  }

  public static OrganizerBackupManager_Factory create(Factory contextProvider,
      Factory organizerRepositoryProvider,
      Factory ioDispatcherProvider, Factory jsonProvider,
      Factory loggerProvider) {
    return new OrganizerBackupManager_Factory(contextProvider, organizerRepositoryProvider, ioDispatcherProvider, jsonProvider, loggerProvider);
  }

  /**
   * Usable without providers when all five objects already exist.
   */
  public static OrganizerBackupManager newInstance(Context context,
      OrganizerRepository organizerRepository, CoroutineDispatcher ioDispatcher, Json json,
      Logger logger) {
    return new OrganizerBackupManager(context, organizerRepository, ioDispatcher, json, logger);
  }
}
