package com.fenvotor.android.myuhaul.core.data.repository;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnowplowManager_Factory implements Provider<SnowplowManager> {
  private final Provider<Json> jsonProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppStateRepo> appStateRepoProvider;

  // Private: instances come only from create(), which keeps the three providers fixed.
  private SnowplowManager_Factory(Provider<Json> jsonProvider, Provider<Logger> loggerProvider,
      Provider<AppStateRepo> appStateRepoProvider) {
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
    this.appStateRepoProvider = appStateRepoProvider;
  }

  // Each call builds a new manager, fetching json, logger and app state repo in that order.
  @Override
  public SnowplowManager get() {
    return newInstance(jsonProvider.get(), loggerProvider.get(), appStateRepoProvider.get());
  }

  public static SnowplowManager_Factory create(Provider<Json> jsonProvider,
      Provider<Logger> loggerProvider, Provider<AppStateRepo> appStateRepoProvider) {
    return new SnowplowManager_Factory(jsonProvider, loggerProvider, appStateRepoProvider);
  }

  // Direct path with ready instances and no provider lookups.
  public static SnowplowManager newInstance(Json json, Logger logger, AppStateRepo appStateRepo) {
    return new SnowplowManager(json, logger, appStateRepo);
  }
}
