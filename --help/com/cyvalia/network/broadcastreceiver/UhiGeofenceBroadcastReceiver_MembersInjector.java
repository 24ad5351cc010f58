package com.cyvalia.network.broadcastreceiver;

import dagger.internal.Factory;

import com.cyvalia.network.repo.EnterpriseGeofenceRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

import dagger.MembersInjector;

/**
 * Writes logger and enterpriseGeofenceRepo directly into receiver fields, so those fields must
 * stay non-private and visible to this package.
 */
public final class UhiGeofenceBroadcastReceiver_MembersInjector implements MembersInjector {
  private final Factory loggerProvider;

  private final Factory enterpriseGeofenceRepoProvider;

  private UhiGeofenceBroadcastReceiver_MembersInjector(Factory loggerProvider,
      Factory enterpriseGeofenceRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.enterpriseGeofenceRepoProvider = enterpriseGeofenceRepoProvider;
  }

  public static MembersInjector create(
      Factory loggerProvider,
      Factory enterpriseGeofenceRepoProvider) {
    return new UhiGeofenceBroadcastReceiver_MembersInjector(loggerProvider, enterpriseGeofenceRepoProvider);
  }

  /**
   * An instance that is not a UhiGeofenceBroadcastReceiver throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((UhiGeofenceBroadcastReceiver) instance);
  }

  /**
   * Logger is set before the repo. Each call reads both providers again and overwrites any earlier
   * values.
   */
  public void injectMembers(UhiGeofenceBroadcastReceiver instance) {
    injectLogger(instance, (Logger) loggerProvider.get());
    injectEnterpriseGeofenceRepo(instance, (EnterpriseGeofenceRepo) enterpriseGeofenceRepoProvider.get());
  }

  public static void injectEnterpriseGeofenceRepo(UhiGeofenceBroadcastReceiver instance,
      EnterpriseGeofenceRepo enterpriseGeofenceRepo) {
    instance.enterpriseGeofenceRepo = enterpriseGeofenceRepo;
  }

  public static void injectLogger(UhiGeofenceBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }
}
