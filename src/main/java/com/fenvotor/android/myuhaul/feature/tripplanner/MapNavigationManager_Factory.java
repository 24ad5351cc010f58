package com.fenvotor.android.myuhaul.feature.tripplanner;

import Dj.e_2;

import Ol.F_2;

import android.app.Activity;
import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;

/**
 * Builds a MapNavigationManager from four held sources. Each get() returns a new manager.
 */
public final class MapNavigationManager_Factory implements e_2 {
  private final e_2 appContextProvider;

  private final e_2 mainClassProvider;

  private final e_2 coroutineScopeProvider;

  private final e_2 uhiLocationRepoProvider;

  @Override
  public MapNavigationManager get() {
    // mainClassProvider's value is cast to a raw Class, so the Activity bound on newInstance is
    // not checked here. A non-Activity class passes this cast.
    return newInstance((Context) appContextProvider.get(), (Class) mainClassProvider.get(), (F_2) coroutineScopeProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get());
  }

  private MapNavigationManager_Factory(e_2 appContextProvider, e_2 mainClassProvider,
      e_2 coroutineScopeProvider, e_2 uhiLocationRepoProvider) {
    this.appContextProvider = appContextProvider;
    this.mainClassProvider = mainClassProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
  }

  public static MapNavigationManager_Factory create(e_2 appContextProvider,
      e_2 mainClassProvider,
      e_2 coroutineScopeProvider,
      e_2 uhiLocationRepoProvider) {
    return new MapNavigationManager_Factory(appContextProvider, mainClassProvider, coroutineScopeProvider, uhiLocationRepoProvider);
  }

  /**
   * mainClass must name an Activity subclass.
   */
  public static MapNavigationManager newInstance(Context appContext,
      Class<? extends Activity> mainClass, F_2 coroutineScope,
      UhiLocationRepo uhiLocationRepo) {
    return new MapNavigationManager(appContext, mainClass, coroutineScope, uhiLocationRepo);
  }
}
