/*
 * Builds TruckShareLandingScreenViewModel instances from five held providers, one per constructor
 * argument. create stores the providers in a new factory, get pulls one value from each provider
 * and hands them to newInstance, and newInstance calls the view model constructor directly. The
 * factory keeps no state besides the provider references, so every get call builds a fresh view
 * model; whether its dependencies are fresh depends on what each provider returns.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;

public final class TruckShareLandingScreenViewModel_Factory implements dagger.internal.Factory {
  private final dagger.internal.Factory localOrderRepoProvider;

  private final dagger.internal.Factory uhiLocationRepoProvider;

  private final dagger.internal.Factory airshipManagerProvider;

  private final dagger.internal.Factory snowplowManagerProvider;

  /**
   * The only input that is not a repository or manager; get casts its value to String.
   */
  private final dagger.internal.Factory fenvotorBaseUrlProvider;

  private TruckShareLandingScreenViewModel_Factory(
      dagger.internal.Factory localOrderRepoProvider,
      dagger.internal.Factory uhiLocationRepoProvider,
      dagger.internal.Factory airshipManagerProvider,
      dagger.internal.Factory snowplowManagerProvider, dagger.internal.Factory fenvotorBaseUrlProvider) {
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.fenvotorBaseUrlProvider = fenvotorBaseUrlProvider;
  }

  /**
   * Providers are read left to right in the constructor's parameter order and each result is cast;
   * a provider that yields an object of the wrong type fails with ClassCastException before any
   * view model is built, while a null result passes the cast unchanged.
   */
  @Override
  public TruckShareLandingScreenViewModel get() {
    return newInstance((LocalOrderRepo) localOrderRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (String) fenvotorBaseUrlProvider.get());
  }

  public static TruckShareLandingScreenViewModel_Factory create(
      dagger.internal.Factory localOrderRepoProvider,
      dagger.internal.Factory uhiLocationRepoProvider,
      dagger.internal.Factory airshipManagerProvider,
      dagger.internal.Factory snowplowManagerProvider,
      dagger.internal.Factory fenvotorBaseUrlProvider) {
    return new TruckShareLandingScreenViewModel_Factory(localOrderRepoProvider, uhiLocationRepoProvider, airshipManagerProvider, snowplowManagerProvider, fenvotorBaseUrlProvider);
  }

  public static TruckShareLandingScreenViewModel newInstance(LocalOrderRepo localOrderRepo,
      UhiLocationRepo uhiLocationRepo, AirshipManager airshipManager,
      SnowplowManager snowplowManager, String fenvotorBaseUrl) {
    return new TruckShareLandingScreenViewModel(localOrderRepo, uhiLocationRepo, airshipManager, snowplowManager, fenvotorBaseUrl);
  }
}
