/*
 * Fills the four injectable fields of an existing ActiveContractGeofenceBroadcastReceiver: the
 * Logger, the local order repo, the FeatureManager and a coroutine scope. injectMembers pulls each
 * value from its stored provider and writes it through a static setter. The receiver's factory
 * reuses those same setters, so both paths assign the fields the same way. The setters write the
 * fields directly, so those fields must be visible from this package.
 */
package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.cyvalia.network.di.IOScope;
import com.cyvalia.fenvotor.utility.log.Logger;

import dagger.MembersInjector;

public final class ActiveContractGeofenceBroadcastReceiver_MembersInjector implements MembersInjector {
  private final Factory loggerProvider;

  private final Factory localOrderRepoProvider;

  private final Factory featureManagerProvider;

  private final Factory scopeProvider;

  private ActiveContractGeofenceBroadcastReceiver_MembersInjector(Factory loggerProvider,
      Factory localOrderRepoProvider,
      Factory featureManagerProvider, Factory scopeProvider) {
    this.loggerProvider = loggerProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * The untyped entry point casts and delegates, so passing any object other than this receiver
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ActiveContractGeofenceBroadcastReceiver) instance);
  }

  /**
   * Each call resolves all four providers again, so calling it twice on one receiver overwrites
   * the fields with the new results.
   */
  public void injectMembers(ActiveContractGeofenceBroadcastReceiver instance) {
    injectLogger(instance, (Logger) loggerProvider.get());
    injectLocalOrderRepo(instance, (LocalOrderRepo) localOrderRepoProvider.get());
    injectFeatureManager(instance, (FeatureManager) featureManagerProvider.get());
    injectScope(instance, (CoroutineScope) scopeProvider.get());
  }

  public static MembersInjector create(
      Factory loggerProvider, Factory localOrderRepoProvider,
      Factory featureManagerProvider, Factory scopeProvider) {
    return new ActiveContractGeofenceBroadcastReceiver_MembersInjector(loggerProvider, localOrderRepoProvider, featureManagerProvider, scopeProvider);
  }

  public static void injectFeatureManager(ActiveContractGeofenceBroadcastReceiver instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectLocalOrderRepo(ActiveContractGeofenceBroadcastReceiver instance,
      LocalOrderRepo localOrderRepo) {
    instance.localOrderRepo = localOrderRepo;
  }

  public static void injectLogger(ActiveContractGeofenceBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The IOScope qualifier marks which CoroutineScope binding fills this field; it has no effect on
   * the assignment itself.
   */
  @IOScope
  public static void injectScope(ActiveContractGeofenceBroadcastReceiver instance,
      CoroutineScope scope) {
    instance.scope = scope;
  }
}
