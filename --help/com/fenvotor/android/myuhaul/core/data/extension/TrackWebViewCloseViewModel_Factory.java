package com.fenvotor.android.myuhaul.core.data.extension;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo;

/**
 * Holds providers, not instances, so the app state repo and Snowplow manager are resolved only
 * when get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackWebViewCloseViewModel_Factory implements Provider<TrackWebViewCloseViewModel> {
  private final Provider<AppStateRepo> appStateRepoProvider;

  private final Provider<SnowplowManager> snowplowManagerProvider;

  // Private: instances come only from create().
  private TrackWebViewCloseViewModel_Factory(Provider<AppStateRepo> appStateRepoProvider,
      Provider<SnowplowManager> snowplowManagerProvider) {
    this.appStateRepoProvider = appStateRepoProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
  }

  // Every call builds a new view model. Arguments are evaluated left to right, and a throwing
  // provider stops creation.
  @Override
  public TrackWebViewCloseViewModel get() {
    return newInstance(appStateRepoProvider.get(), snowplowManagerProvider.get());
  }

  public static TrackWebViewCloseViewModel_Factory create(
      Provider<AppStateRepo> appStateRepoProvider, Provider<SnowplowManager> snowplowManagerProvider) {
    return new TrackWebViewCloseViewModel_Factory(appStateRepoProvider, snowplowManagerProvider);
  }

  public static TrackWebViewCloseViewModel newInstance(AppStateRepo appStateRepo,
      SnowplowManager snowplowManager) {
    return new TrackWebViewCloseViewModel(appStateRepo, snowplowManager);
  }
}
