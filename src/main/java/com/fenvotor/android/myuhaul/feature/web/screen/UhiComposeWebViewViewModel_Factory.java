/*
 * Assembles the compose web view view model from eighteen injected values. create only stores the
 * untyped providers, so nothing is resolved until get runs. Each get call asks every provider
 * once, casts each result to the type the view model constructor expects, and hands all eighteen
 * values to newInstance by position, which forwards them unchanged. Whether a provider returns a
 * fresh or a cached object is up to that provider; this factory keeps no results between calls.
 */
package com.fenvotor.android.myuhaul.feature.web.screen;

import dagger.internal.Factory;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager;
import com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepo;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;
import com.cyvalia.mobileapi.movinghelp.MovingHelpService;
import com.cyvalia.fenvotor.utility.log.Logger;

import kotlinx.serialization.json.Json;

/**
 * Builds UhiComposeWebViewViewModel from eighteen Factory sources, held in the constructor's parameter
 * order. Each get() call creates a new view model.
 */
public final class UhiComposeWebViewViewModel_Factory implements Factory {
  /**
   * Its result is cast to GetUhiLocalizedBaseUrlUseCase in get. That cast, not the field type, is
   * the only check that a provider fits its slot.
   */
  private final Factory localizedBaseUrlUseCaseProvider;

  private final Factory locationServiceProvider;

  private final Factory buildConfigProvider;

  private final Factory featureManagerProvider;

  private final Factory airshipManagerProvider;

  private final Factory customerCookieManagerProvider;

  /**
   * Yields the Android Context handed to the view model; which Context that is depends on the
   * provider passed to create.
   */
  private final Factory contextProvider;

  private final Factory mapNavigationManagerProvider;

  private final Factory localOrderRepoProvider;

  /**
   * Tenth in argument order, and cast to the same Logger type that the shopping cart repository
   * factory uses.
   */
  private final Factory loggerProvider;

  /**
   * Cast to ShoppingCartRepo, the type the view model constructor declares for its cart argument.
   */
  private final Factory cartRepoProvider;

  private final Factory movingHelpServiceProvider;

  private final Factory uhiLocationRepoProvider;

  private final Factory snowplowManagerProvider;

  private final Factory authRepositoryProvider;

  /**
   * Must yield a kotlinx.serialization Json instance, which get casts to Json.
   */
  private final Factory jsonProvider;

  /**
   * This is the only String dependency, so any provider that produces a string passes the cast. A
   * provider wired to the wrong string value would be accepted without error.
   */
  private final Factory repwestBaseUrlProvider;

  /**
   * Must yield an IEncryptedSharedPreferences, the last constructor argument.
   */
  private final Factory sharedPrefProvider;

  /**
   * Private, so instances come only from create, which passes its parameters through in the same
   * order.
   */
  private UhiComposeWebViewViewModel_Factory(Factory localizedBaseUrlUseCaseProvider,
      Factory locationServiceProvider, Factory buildConfigProvider,
      Factory featureManagerProvider, Factory airshipManagerProvider,
      Factory customerCookieManagerProvider, Factory contextProvider,
      Factory mapNavigationManagerProvider, Factory localOrderRepoProvider,
      Factory loggerProvider, Factory cartRepoProvider, Factory movingHelpServiceProvider,
      Factory uhiLocationRepoProvider, Factory snowplowManagerProvider,
      Factory authRepositoryProvider, Factory jsonProvider, Factory repwestBaseUrlProvider,
      Factory sharedPrefProvider) {
    // The constructor checks nothing for null. A null provider is only noticed when get calls it
    // and throws NullPointerException.
    this.localizedBaseUrlUseCaseProvider = localizedBaseUrlUseCaseProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.airshipManagerProvider = airshipManagerProvider;
    this.customerCookieManagerProvider = customerCookieManagerProvider;
    this.contextProvider = contextProvider;
    this.mapNavigationManagerProvider = mapNavigationManagerProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.loggerProvider = loggerProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.movingHelpServiceProvider = movingHelpServiceProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.jsonProvider = jsonProvider;
    this.repwestBaseUrlProvider = repwestBaseUrlProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public UhiComposeWebViewViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order. If
    // one throws, including a ClassCastException from a mismatched type, the later providers are
    // not called and no view model is created. For example, if the logger provider, tenth in
    // order, returns the wrong type, the first nine providers have already run.
    return newInstance((GetUhiLocalizedBaseUrlUseCase) localizedBaseUrlUseCaseProvider.get(), (LocationFinderService) locationServiceProvider.get(), (BuildConfigService) buildConfigProvider.get(), (FeatureManager) featureManagerProvider.get(), (AirshipManager) airshipManagerProvider.get(), (CustomerCookieManager) customerCookieManagerProvider.get(), (Context) contextProvider.get(), (MapNavigationManager) mapNavigationManagerProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (Logger) loggerProvider.get(), (ShoppingCartRepo) cartRepoProvider.get(), (MovingHelpService) movingHelpServiceProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (AuthRepository) authRepositoryProvider.get(), (Json) jsonProvider.get(), (String) repwestBaseUrlProvider.get(), (IEncryptedSharedPreferences) sharedPrefProvider.get());
  }

  /**
   * All eighteen parameters share type Factory, so the compiler cannot catch a reordered or swapped
   * argument. Keep this order aligned with the constructor and newInstance.
   */
  public static UhiComposeWebViewViewModel_Factory create(Factory localizedBaseUrlUseCaseProvider,
      Factory locationServiceProvider, Factory buildConfigProvider,
      Factory featureManagerProvider, Factory airshipManagerProvider,
      Factory customerCookieManagerProvider, Factory contextProvider,
      Factory mapNavigationManagerProvider, Factory localOrderRepoProvider,
      Factory loggerProvider, Factory cartRepoProvider, Factory movingHelpServiceProvider,
      Factory uhiLocationRepoProvider, Factory snowplowManagerProvider,
      Factory authRepositoryProvider, Factory jsonProvider, Factory repwestBaseUrlProvider,
      Factory sharedPrefProvider) {
    // Returns a new factory on every call, unlike the parameterless factories, which hand back one
    // shared instance.
    return new UhiComposeWebViewViewModel_Factory(localizedBaseUrlUseCaseProvider, locationServiceProvider, buildConfigProvider, featureManagerProvider, airshipManagerProvider, customerCookieManagerProvider, contextProvider, mapNavigationManagerProvider, localOrderRepoProvider, loggerProvider, cartRepoProvider, movingHelpServiceProvider, uhiLocationRepoProvider, snowplowManagerProvider, authRepositoryProvider, jsonProvider, repwestBaseUrlProvider, sharedPrefProvider);
  }

  /**
   * Takes ready values directly, bypassing the Factory sources. Argument order must match the
   * UhiComposeWebViewViewModel constructor.
   */
  public static UhiComposeWebViewViewModel newInstance(GetUhiLocalizedBaseUrlUseCase localizedBaseUrlUseCase,
      LocationFinderService locationService, BuildConfigService buildConfig,
      FeatureManager featureManager, AirshipManager airshipManager,
      CustomerCookieManager customerCookieManager, Context context,
      MapNavigationManager mapNavigationManager, LocalOrderRepo localOrderRepo, Logger logger,
      ShoppingCartRepo cartRepo, MovingHelpService movingHelpService,
      UhiLocationRepo uhiLocationRepo, SnowplowManager snowplowManager, AuthRepository authRepository,
      Json json, String repwestBaseUrl, IEncryptedSharedPreferences sharedPref) {
    // Passes its arguments straight through, so the view model receives exactly the objects given
    // here, including any nulls.
    return new UhiComposeWebViewViewModel(localizedBaseUrlUseCase, locationService, buildConfig, featureManager, airshipManager, customerCookieManager, context, mapNavigationManager, localOrderRepo, logger, cartRepo, movingHelpService, uhiLocationRepo, snowplowManager, authRepository, json, repwestBaseUrl, sharedPref);
  }
}
