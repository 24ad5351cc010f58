package com.fenvotor.android.myuhaul.di;

import Dj.e_2;

import Ia.p0_2;

import Ol.F_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager;

/**
 * Needs a Context, an F_2 and the location repository. All three providers share one type, so
 * create(), the constructor and get() must agree on this order.
 */
public final class LocationModule_ProvideMapNavigationManagerFactory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 coroutineScopeProvider;

  private final e_2 uhiLocationRepoProvider;

  private LocationModule_ProvideMapNavigationManagerFactory(e_2 contextProvider,
      e_2 coroutineScopeProvider,
      e_2 uhiLocationRepoProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
  }

  @Override
  public MapNavigationManager get() {
    return provideMapNavigationManager((Context) contextProvider.get(), (F_2) coroutineScopeProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get());
  }

  public static LocationModule_ProvideMapNavigationManagerFactory create(
      e_2 contextProvider, e_2 coroutineScopeProvider,
      e_2 uhiLocationRepoProvider) {
    return new LocationModule_ProvideMapNavigationManagerFactory(contextProvider, coroutineScopeProvider, uhiLocationRepoProvider);
  }

  /**
   * Static form for callers that already hold all three values. The module receives them in the
   * same order.
   */
  public static MapNavigationManager provideMapNavigationManager(Context context,
      F_2 coroutineScope, UhiLocationRepo uhiLocationRepo) {
    MapNavigationManager manager = LocationModule.INSTANCE.provideMapNavigationManager(context, coroutineScope, uhiLocationRepo);
    p0_2.b(manager);
    return manager;
  }
}
