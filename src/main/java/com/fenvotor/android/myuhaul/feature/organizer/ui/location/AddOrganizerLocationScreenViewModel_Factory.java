/*
 * Builds AddOrganizerLocationScreenViewModel instances from seven dependency providers held as
 * final fields. create wraps the providers in a factory. get pulls one value from each provider
 * and hands them to newInstance, which calls the view model constructor directly. Each get call
 * builds a new view model. Whether the dependencies it receives are shared objects or fresh ones
 * depends on the providers passed to create. The factory keeps no other state.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.utils.location.GeoLocationManager;
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerLocationRepo;

/**
 * Factory class for creating instances of {@link AddOrganizerLocationScreenViewModel}.
 * This class implements the {@link Provider} interface to provide instances of
 * {@link AddOrganizerLocationScreenViewModel}.
 */
public final class AddOrganizerLocationScreenViewModel_Factory implements Provider<AddOrganizerLocationScreenViewModel> {
  /**
   * The seven providers are set once in the constructor and never reassigned. get reads each of
   * them on every call rather than caching the values.
   */
  private final Provider<OrganizerLocationRepo> organizerLocationRepoProvider;

  private final Provider<UhiLocationRepo> locationRepoProvider;

  private final Provider<GeoLocationManager> locationMangerProvider;

  private final Provider<AirshipManager> airshipManagerProvider;

  private final Provider<SnowplowManager> snowplowManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so create is the only way to build the factory. It stores the
   * providers without calling them, so no dependency is resolved until get runs.
   */
  private AddOrganizerLocationScreenViewModel_Factory(
      Provider<OrganizerLocationRepo> organizerLocationRepoProvider,
      Provider<UhiLocationRepo> locationRepoProvider,
      Provider<GeoLocationManager> locationMangerProvider,
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider, Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.organizerLocationRepoProvider = organizerLocationRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationMangerProvider = locationMangerProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddOrganizerLocationScreenViewModel get() {
    // Calls the providers in the same order as the view model's constructor parameters. If any
    // provider throws from its get, the exception propagates and no view model is built.
    return newInstance(organizerLocationRepoProvider.get(), locationRepoProvider.get(), locationMangerProvider.get(), airshipManagerProvider.get(), snowplowManagerProvider.get(), appContextProvider.get(), ioDispatcherProvider.get());
  }

  public static AddOrganizerLocationScreenViewModel_Factory create(
      Provider<OrganizerLocationRepo> organizerLocationRepoProvider,
      Provider<UhiLocationRepo> locationRepoProvider,
      Provider<GeoLocationManager> locationMangerProvider,
      Provider<AirshipManager> airshipManagerProvider,
      Provider<SnowplowManager> snowplowManagerProvider, Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddOrganizerLocationScreenViewModel_Factory(organizerLocationRepoProvider, locationRepoProvider, locationMangerProvider, airshipManagerProvider, snowplowManagerProvider, appContextProvider, ioDispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build the view model without any providers. The
   * arguments pass straight through in constructor order.
   */
  public static AddOrganizerLocationScreenViewModel newInstance(
      OrganizerLocationRepo organizerLocationRepo, UhiLocationRepo locationRepo,
      GeoLocationManager locationManger, AirshipManager airshipManager,
      SnowplowManager snowplowManager, Context appContext, CoroutineDispatcher ioDispatcher) {
    return new AddOrganizerLocationScreenViewModel(organizerLocationRepo, locationRepo, locationManger, airshipManager, snowplowManager, appContext, ioDispatcher);
  }
}
