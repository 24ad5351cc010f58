package com.fenvotor.android.myuhaul.feature.home.data;

import Dj.e_2;

import Ol.z_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class HomeComponentRepositoryImpl_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 ioDispatcherProvider;

  private final e_2 uhuLocationProvider;

  private final e_2 localOrderRepoProvider;

  private final e_2 uhiLocationRepoProvider;

  private final e_2 uhiProfileRepoProvider;

  private final e_2 featureManagerProvider;

  private final e_2 loggerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  private HomeComponentRepositoryImpl_Factory(e_2 contextProvider,
      e_2 ioDispatcherProvider, e_2 uhuLocationProvider,
      e_2 localOrderRepoProvider,
      e_2 uhiLocationRepoProvider,
      e_2 uhiProfileRepoProvider,
      e_2 featureManagerProvider, e_2 loggerProvider) {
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
    // Every call pulls a value from all eight providers. A provider that yields the wrong type
    // fails here with ClassCastException. uhuLocationProvider and uhiLocationRepoProvider both
    // yield UhiLocationRepo, so swapping them would still compile and silently hand each
    // dependency to the other's parameter.
    return newInstance((Context) contextProvider.get(), (z_2) ioDispatcherProvider.get(), (UhiLocationRepo) uhuLocationProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (FeatureManager) featureManagerProvider.get(), (Logger) loggerProvider.get());
  }

  public static HomeComponentRepositoryImpl_Factory create(e_2 contextProvider,
      e_2 ioDispatcherProvider, e_2 uhuLocationProvider,
      e_2 localOrderRepoProvider,
      e_2 uhiLocationRepoProvider,
      e_2 uhiProfileRepoProvider,
      e_2 featureManagerProvider, e_2 loggerProvider) {
    // A new factory is made on each call, since it holds the caller's providers.
    return new HomeComponentRepositoryImpl_Factory(contextProvider, ioDispatcherProvider, uhuLocationProvider, localOrderRepoProvider, uhiLocationRepoProvider, uhiProfileRepoProvider, featureManagerProvider, loggerProvider);
  }

  /**
   * This method adds no null checks of its own, so null dependencies reach the constructor
   * unchanged.
   */
  public static HomeComponentRepositoryImpl newInstance(Context context, z_2 ioDispatcher,
      UhiLocationRepo uhuLocationRepo, LocalOrderRepo localOrderRepo,
      UhiLocationRepo uhiLocationRepo, UhiProfileRepo uhiProfileRepo,
      FeatureManager featureManager, Logger logger) {
    return new HomeComponentRepositoryImpl(context, ioDispatcher, uhuLocationRepo, localOrderRepo, uhiLocationRepo, uhiProfileRepo, featureManager, logger);
  }
}
