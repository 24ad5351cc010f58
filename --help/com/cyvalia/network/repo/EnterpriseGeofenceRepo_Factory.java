package com.cyvalia.network.repo;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;

import android.content.Context;

import com.cyvalia.network.service.notification.NotificationService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Produces a new EnterpriseGeofenceRepo per get(). The Context is read from contextProvider at
 * that moment. The repo therefore holds whatever that provider yields then, not a Context captured
 * when the factory was built.
 */
public final class EnterpriseGeofenceRepo_Factory implements Factory<EnterpriseGeofenceRepo> {
  private final Factory<CoroutineScope> ioScopeProvider;

  private final Factory<DataStore> dataStoreProvider;

  private final Factory<NotificationService> notificationServiceProvider;

  private final Factory<Context> contextProvider;

  private final Factory<Logger> loggerProvider;

  private EnterpriseGeofenceRepo_Factory(Factory<CoroutineScope> ioScopeProvider,
      Factory<DataStore> dataStoreProvider,
      Factory<NotificationService> notificationServiceProvider, Factory<Context> contextProvider,
      Factory<Logger> loggerProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnterpriseGeofenceRepo get() {
    return newInstance(ioScopeProvider.get(), dataStoreProvider.get(), notificationServiceProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static EnterpriseGeofenceRepo_Factory create(Factory<CoroutineScope> ioScopeProvider,
      Factory<DataStore> dataStoreProvider,
      Factory<NotificationService> notificationServiceProvider, Factory<Context> contextProvider,
      Factory<Logger> loggerProvider) {
    return new EnterpriseGeofenceRepo_Factory(ioScopeProvider, dataStoreProvider, notificationServiceProvider, contextProvider, loggerProvider);
  }

  /**
   * The order here is scope, store, notification service, context, logger. It mirrors both the
   * repo constructor and the get() call.
   */
  public static EnterpriseGeofenceRepo newInstance(CoroutineScope ioScope, DataStore dataStore,
      NotificationService notificationService, Context context, Logger logger) {
    return new EnterpriseGeofenceRepo(ioScope, dataStore, notificationService, context, logger);
  }
}
