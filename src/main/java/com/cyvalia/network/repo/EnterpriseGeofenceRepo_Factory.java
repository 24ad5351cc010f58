package com.cyvalia.network.repo;

import Dj.e_2;

import Ol.F_2;

import Y2.h_2;

import android.content.Context;

import com.cyvalia.network.service.notification.NotificationService;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * Produces a new EnterpriseGeofenceRepo per get(). The Context is read from contextProvider at
 * that moment. The repo therefore holds whatever that provider yields then, not a Context captured
 * when the factory was built.
 */
public final class EnterpriseGeofenceRepo_Factory implements e_2<EnterpriseGeofenceRepo> {
  private final e_2<F_2> ioScopeProvider;

  private final e_2<h_2> dataStoreProvider;

  private final e_2<NotificationService> notificationServiceProvider;

  private final e_2<Context> contextProvider;

  private final e_2<Logger> loggerProvider;

  private EnterpriseGeofenceRepo_Factory(e_2<F_2> ioScopeProvider,
      e_2<h_2> dataStoreProvider,
      e_2<NotificationService> notificationServiceProvider, e_2<Context> contextProvider,
      e_2<Logger> loggerProvider) {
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

  public static EnterpriseGeofenceRepo_Factory create(e_2<F_2> ioScopeProvider,
      e_2<h_2> dataStoreProvider,
      e_2<NotificationService> notificationServiceProvider, e_2<Context> contextProvider,
      e_2<Logger> loggerProvider) {
    return new EnterpriseGeofenceRepo_Factory(ioScopeProvider, dataStoreProvider, notificationServiceProvider, contextProvider, loggerProvider);
  }

  /**
   * The order here is scope, store, notification service, context, logger. It mirrors both the
   * repo constructor and the get() call.
   */
  public static EnterpriseGeofenceRepo newInstance(F_2 ioScope, h_2 dataStore,
      NotificationService notificationService, Context context, Logger logger) {
    return new EnterpriseGeofenceRepo(ioScope, dataStore, notificationService, context, logger);
  }
}
