/*
 * Builds HomeComponentRepositoryImpl from eight injected providers. create stores them in a new
 * factory; each get pulls one value from every provider, casts it to the matching constructor
 * parameter type, and passes the results to newInstance, which forwards them unchanged to the
 * constructor. Two providers, uhuLocationProvider and uhiLocationRepoProvider, both yield a
 * UhiLocationRepo, so exchanging their positions would still compile but hand each object to the
 * other parameter.
 */
package com.fenvotor.android.myuhaul.feature.home.data;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class HomeComponentRepositoryImpl_Factory implements Factory {
  private final Factory contextProvider;

  private final Factory ioDispatcherProvider;

  /**
   * Read third in get and cast to UhiLocationRepo, the same type as uhiLocationRepoProvider's
   * value, which is read fifth.
   */
  private final Factory uhuLocationProvider;

  private final Factory localOrderRepoProvider;

  private final Factory uhiLocationRepoProvider;

  private final Factory uhiProfileRepoProvider;

  private final Factory featureManagerProvider;

  private final Factory loggerProvider;

  private HomeComponentRepositoryImpl_Factory(Factory contextProvider,
      Factory ioDispatcherProvider, Factory uhuLocationProvider,
      Factory localOrderRepoProvider,
      Factory uhiLocationRepoProvider,
      Factory uhiProfileRepoProvider,
      Factory featureManagerProvider, Factory loggerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uhuLocationProvider = uhuLocationProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HomeComponentRepositoryImpl get() {
    // Every provider is called once per get, so whether two repositories share a dependency
    // depends on those providers; a provider returning another type fails the cast with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (UhiLocationRepo) uhuLocationProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (FeatureManager) featureManagerProvider.get(), (Logger) loggerProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private; arguments must follow
   * the same order as the fields.
   */
  public static HomeComponentRepositoryImpl_Factory create(Factory contextProvider,
      Factory ioDispatcherProvider, Factory uhuLocationProvider,
      Factory localOrderRepoProvider,
      Factory uhiLocationRepoProvider,
      Factory uhiProfileRepoProvider,
      Factory featureManagerProvider, Factory loggerProvider) {
    return new HomeComponentRepositoryImpl_Factory(contextProvider, ioDispatcherProvider, uhuLocationProvider, localOrderRepoProvider, uhiLocationRepoProvider, uhiProfileRepoProvider, featureManagerProvider, loggerProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, skipping the providers.
   */
  public static HomeComponentRepositoryImpl newInstance(Context context, CoroutineDispatcher ioDispatcher,
      UhiLocationRepo uhuLocationRepo, LocalOrderRepo localOrderRepo,
      UhiLocationRepo uhiLocationRepo, UhiProfileRepo uhiProfileRepo,
      FeatureManager featureManager, Logger logger) {
    return new HomeComponentRepositoryImpl(context, ioDispatcher, uhuLocationRepo, localOrderRepo, uhiLocationRepo, uhiProfileRepo, featureManager, logger);
  }
}
