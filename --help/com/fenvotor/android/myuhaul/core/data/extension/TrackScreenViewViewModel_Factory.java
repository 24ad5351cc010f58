package com.fenvotor.android.myuhaul.core.data.extension;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;

/**
 * Holds providers, not instances, so each dependency is resolved only when get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackScreenViewViewModel_Factory implements Provider<TrackScreenViewViewModel> {
  private final Provider<SnowplowManager> snowplowManagerProvider;

  private final Provider<AirshipManager> airshipManagerProvider;

  // Private: instances come only from create().
  private TrackScreenViewViewModel_Factory(Provider<SnowplowManager> snowplowManagerProvider,
      Provider<AirshipManager> airshipManagerProvider) {
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.airshipManagerProvider = airshipManagerProvider;
  }

  // Every call builds a new view model. Arguments are evaluated left to right, and if a provider
  // throws, no instance is made.
  @Override
  public TrackScreenViewViewModel get() {
    return newInstance(snowplowManagerProvider.get(), airshipManagerProvider.get());
  }

  public static TrackScreenViewViewModel_Factory create(Provider<SnowplowManager> snowplowManagerProvider,
      Provider<AirshipManager> airshipManagerProvider) {
    return new TrackScreenViewViewModel_Factory(snowplowManagerProvider, airshipManagerProvider);
  }

  public static TrackScreenViewViewModel newInstance(SnowplowManager snowplowManager,
      AirshipManager airshipManager) {
    return new TrackScreenViewViewModel(snowplowManager, airshipManager);
  }
}
