package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager;

/**
 * Needs a Context, an CoroutineScope and the location repository. All three providers share one type, so
 * create(), the constructor and get() must agree on this order.
 */
public final class LocationModule_ProvideMapNavigationManagerFactory implements Factory {
  private final Factory contextProvider;

  private final Factory coroutineScopeProvider;

  private final Factory uhiLocationRepoProvider;

  private LocationModule_ProvideMapNavigationManagerFactory(Factory contextProvider,
      Factory coroutineScopeProvider,
      Factory uhiLocationRepoProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
  }

  @Override
  public MapNavigationManager get() {
    return provideMapNavigationManager((Context) contextProvider.get(), (CoroutineScope) coroutineScopeProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get());
  }

  public static LocationModule_ProvideMapNavigationManagerFactory create(
      Factory contextProvider, Factory coroutineScopeProvider,
      Factory uhiLocationRepoProvider) {
    return new LocationModule_ProvideMapNavigationManagerFactory(contextProvider, coroutineScopeProvider, uhiLocationRepoProvider);
  }

  /**
   * Static form for callers that already hold all three values. The module receives them in the
   * same order.
   */
  public static MapNavigationManager provideMapNavigationManager(Context context,
      CoroutineScope coroutineScope, UhiLocationRepo uhiLocationRepo) {
    MapNavigationManager manager = LocationModule.INSTANCE.provideMapNavigationManager(context, coroutineScope, uhiLocationRepo);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
