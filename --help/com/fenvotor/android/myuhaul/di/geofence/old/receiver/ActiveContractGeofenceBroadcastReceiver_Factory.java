package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

/**
 * The receiver has a no-argument constructor, so its four dependencies are written into fields
 * after construction.
 */
public final class ActiveContractGeofenceBroadcastReceiver_Factory implements Factory {
  private final Factory loggerProvider;

  private final Factory localOrderRepoProvider;

  private final Factory featureManagerProvider;

  private final Factory scopeProvider;

  private ActiveContractGeofenceBroadcastReceiver_Factory(Factory loggerProvider,
      Factory localOrderRepoProvider,
      Factory featureManagerProvider, Factory scopeProvider) {
    this.loggerProvider = loggerProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ActiveContractGeofenceBroadcastReceiver get() {
    // The constructor runs before any field is set, so it cannot rely on them. Fields are filled
    // in the order logger, order repo, feature manager, scope.
    ActiveContractGeofenceBroadcastReceiver instance = newInstance();
    ActiveContractGeofenceBroadcastReceiver_MembersInjector.injectLogger(instance, (Logger) loggerProvider.get());
    ActiveContractGeofenceBroadcastReceiver_MembersInjector.injectLocalOrderRepo(instance, (LocalOrderRepo) localOrderRepoProvider.get());
    ActiveContractGeofenceBroadcastReceiver_MembersInjector.injectFeatureManager(instance, (FeatureManager) featureManagerProvider.get());
    ActiveContractGeofenceBroadcastReceiver_MembersInjector.injectScope(instance, (CoroutineScope) scopeProvider.get());
    // Returned only after all four fields are set. A provider that throws leaves the instance
    // unreturned.
    return instance;
  }

  public static ActiveContractGeofenceBroadcastReceiver_Factory create(
      Factory loggerProvider, Factory localOrderRepoProvider,
      Factory featureManagerProvider, Factory scopeProvider) {
    return new ActiveContractGeofenceBroadcastReceiver_Factory(loggerProvider, localOrderRepoProvider, featureManagerProvider, scopeProvider);
  }

  public static ActiveContractGeofenceBroadcastReceiver newInstance() {
    return new ActiveContractGeofenceBroadcastReceiver();
  }
}
