package com.fenvotor.android.myuhaul.core.data.repository;

import di.Provider;

import coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GimbalManagerImpl_Factory implements Provider<GimbalManagerImpl> {
  // Field order mirrors the GimbalManagerImpl constructor: scope, context, build config,
  // permissions, Airship manager.
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigService> buildConfigServiceProvider;

  private final Provider<UhiPermissionRepo> uhiPermissionRepoProvider;

  private final Provider<AirshipManager> airshipManagerProvider;

  // Private: instances come only from create().
  private GimbalManagerImpl_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<Context> contextProvider, Provider<BuildConfigService> buildConfigServiceProvider,
      Provider<UhiPermissionRepo> uhiPermissionRepoProvider,
      Provider<AirshipManager> airshipManagerProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.contextProvider = contextProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
    this.uhiPermissionRepoProvider = uhiPermissionRepoProvider;
    this.airshipManagerProvider = airshipManagerProvider;
  }

  // Five provider calls run left to right on each get(). Every call builds a new manager, and a
  // throwing provider stops construction before later ones run.
  @Override
  public GimbalManagerImpl get() {
    return newInstance(externalScopeProvider.get(), contextProvider.get(), buildConfigServiceProvider.get(), uhiPermissionRepoProvider.get(), airshipManagerProvider.get());
  }

  public static GimbalManagerImpl_Factory create(Provider<CoroutineScope> externalScopeProvider,
      Provider<Context> contextProvider, Provider<BuildConfigService> buildConfigServiceProvider,
      Provider<UhiPermissionRepo> uhiPermissionRepoProvider,
      Provider<AirshipManager> airshipManagerProvider) {
    return new GimbalManagerImpl_Factory(externalScopeProvider, contextProvider, buildConfigServiceProvider, uhiPermissionRepoProvider, airshipManagerProvider);
  }

  // Direct path for callers that already hold the five dependencies; no provider is involved and
  // no argument is checked here.
  public static GimbalManagerImpl newInstance(CoroutineScope externalScope, Context context,
      BuildConfigService buildConfigService, UhiPermissionRepo uhiPermissionRepo,
      AirshipManager airshipManager) {
    return new GimbalManagerImpl(externalScope, context, buildConfigService, uhiPermissionRepo, airshipManager);
  }
}
