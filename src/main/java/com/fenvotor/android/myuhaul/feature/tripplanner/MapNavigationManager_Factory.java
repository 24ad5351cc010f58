/*
 * Builds MapNavigationManager objects from four providers. get() reads each provider in
 * constructor order, casts its value and passes the four values to newInstance, which calls the
 * constructor, so each get() yields a new manager. newInstance can also be used directly with
 * ready arguments.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;

public final class MapNavigationManager_Factory implements Factory {
  private final Factory appContextProvider;

  private final Factory mainClassProvider;

  private final Factory coroutineScopeProvider;

  private final Factory uhiLocationRepoProvider;

  @Override
  public MapNavigationManager get() {
    return newInstance((Context) appContextProvider.get(), (Class) mainClassProvider.get(), (CoroutineScope) coroutineScopeProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get());
  }

  private MapNavigationManager_Factory(Factory appContextProvider, Factory mainClassProvider,
      Factory coroutineScopeProvider, Factory uhiLocationRepoProvider) {
    this.appContextProvider = appContextProvider;
    this.mainClassProvider = mainClassProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
  }

  /**
   * Providers must be given in the order app context, main class, coroutine scope, location repo.
   * All four share the raw Factory type, so a swapped pair compiles and fails only at a cast in
   * get().
   */
  public static MapNavigationManager_Factory create(Factory appContextProvider,
      Factory mainClassProvider,
      Factory coroutineScopeProvider,
      Factory uhiLocationRepoProvider) {
    return new MapNavigationManager_Factory(appContextProvider, mainClassProvider, coroutineScopeProvider, uhiLocationRepoProvider);
  }

  public static MapNavigationManager newInstance(Context appContext,
      Class<? extends Activity> mainClass, CoroutineScope coroutineScope,
      UhiLocationRepo uhiLocationRepo) {
    return new MapNavigationManager(appContext, mainClass, coroutineScope, uhiLocationRepo);
  }
}
