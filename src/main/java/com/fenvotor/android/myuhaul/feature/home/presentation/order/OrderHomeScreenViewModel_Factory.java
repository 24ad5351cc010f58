/*
 * Builds OrderHomeScreenViewModel for Dagger from sixteen providers covering managers,
 * repositories, services, a logger, an Android Context, a String base URL, encrypted preferences
 * and a feature manager. create stores them through the private constructor; get asks each
 * provider for one value, casts it to the parameter type and passes all sixteen in order to
 * newInstance, which calls the view model constructor. The factory holds no state beyond these
 * final provider references.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo;
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase;
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager;
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences;
import com.cyvalia.mobileapi.order.NativeOrderService;
import com.cyvalia.mobileapi.umove.UMoveService;
import com.cyvalia.fenvotor.utility.log.Logger;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderHomeScreenViewModel_Factory implements Factory {
  // Providers are held as raw Factory, so nothing checks the type they yield until the casts in
  // get run.
  private final Factory airshipManagerProvider;

  private final Factory snowplowManagerProvider;

  private final Factory localOrderRepoProvider;

  private final Factory uMoveServiceProvider;

  // Its value is typed as the use case, a separate dependency from the String that
  // truckSaleBaseUrlProvider yields.
  private final Factory localizedBaseUrlUseCaseProvider;

  private final Factory permissionRepoProvider;

  private final Factory uhiLocationRepoProvider;

  private final Factory uhiProfileRepoProvider;

  private final Factory networkManagerProvider;

  private final Factory nativeOrderServiceProvider;

  private final Factory authRepositoryProvider;

  private final Factory loggerProvider;

  // Yields the Android Context handed unchanged to the view model.
  private final Factory contextProvider;

  // Yields a plain String rather than a service object; whatever is bound here must produce a
  // String for the cast in get to succeed.
  private final Factory truckSaleBaseUrlProvider;

  // Its value is cast to IEncryptedSharedPreferences, an interface type, so any implementation the
  // binding supplies is accepted.
  private final Factory sharedPrefProvider;

  private final Factory featureManagerProvider;

  // Stores the providers without null checks; a null one only surfaces as NullPointerException
  // when get dereferences it.
  private OrderHomeScreenViewModel_Factory(Factory airshipManagerProvider,
      Factory snowplowManagerProvider,
      Factory localOrderRepoProvider, Factory uMoveServiceProvider,
      Factory localizedBaseUrlUseCaseProvider,
      Factory permissionRepoProvider,
      Factory uhiLocationRepoProvider,
      Factory uhiProfileRepoProvider,
      Factory networkManagerProvider,
      Factory nativeOrderServiceProvider,
      Factory authRepositoryProvider, Factory loggerProvider,
      Factory contextProvider, Factory truckSaleBaseUrlProvider,
      Factory sharedPrefProvider,
      Factory featureManagerProvider) {
    // Each assignment pairs a parameter with the same-named field, and the fields are final, so a
    // factory's providers never change after construction.
    this.airshipManagerProvider = airshipManagerProvider;
    this.snowplowManagerProvider = snowplowManagerProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.uMoveServiceProvider = uMoveServiceProvider;
    this.localizedBaseUrlUseCaseProvider = localizedBaseUrlUseCaseProvider;
    this.permissionRepoProvider = permissionRepoProvider;
    this.uhiLocationRepoProvider = uhiLocationRepoProvider;
    this.uhiProfileRepoProvider = uhiProfileRepoProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.nativeOrderServiceProvider = nativeOrderServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.truckSaleBaseUrlProvider = truckSaleBaseUrlProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  // Java evaluates the arguments left to right, so providers are queried in field order; if, say,
  // the fourth provider throws, the remaining twelve are never asked and no view model is built.
  @Override
  public OrderHomeScreenViewModel get() {
    // The argument order must match newInstance exactly. Every provider has the same declared type
    // Factory, so swapping two still compiles but fails with ClassCastException here.
    return newInstance((AirshipManager) airshipManagerProvider.get(), (SnowplowManager) snowplowManagerProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (UMoveService) uMoveServiceProvider.get(), (GetUhiLocalizedBaseUrlUseCase) localizedBaseUrlUseCaseProvider.get(), (UhiPermissionRepo) permissionRepoProvider.get(), (UhiLocationRepo) uhiLocationRepoProvider.get(), (UhiProfileRepo) uhiProfileRepoProvider.get(), (NetworkManager) networkManagerProvider.get(), (NativeOrderService) nativeOrderServiceProvider.get(), (AuthRepository) authRepositoryProvider.get(), (Logger) loggerProvider.get(), (Context) contextProvider.get(), (String) truckSaleBaseUrlProvider.get(), (IEncryptedSharedPreferences) sharedPrefProvider.get(), (FeatureManager) featureManagerProvider.get());
  }

  // The only public way to obtain this factory, since the constructor is private; it adds nothing
  // beyond the constructor call, and the sixteen providers must be passed in the same order as the
  // fields.
  public static OrderHomeScreenViewModel_Factory create(
      Factory airshipManagerProvider,
      Factory snowplowManagerProvider,
      Factory localOrderRepoProvider,
      Factory uMoveServiceProvider,
      Factory localizedBaseUrlUseCaseProvider,
      Factory permissionRepoProvider,
      Factory uhiLocationRepoProvider,
      Factory uhiProfileRepoProvider,
      Factory networkManagerProvider,
      Factory nativeOrderServiceProvider,
      Factory authRepositoryProvider, Factory loggerProvider,
      Factory contextProvider, Factory truckSaleBaseUrlProvider,
      Factory sharedPrefProvider,
      Factory featureManagerProvider) {
    return new OrderHomeScreenViewModel_Factory(airshipManagerProvider, snowplowManagerProvider, localOrderRepoProvider, uMoveServiceProvider, localizedBaseUrlUseCaseProvider, permissionRepoProvider, uhiLocationRepoProvider, uhiProfileRepoProvider, networkManagerProvider, nativeOrderServiceProvider, authRepositoryProvider, loggerProvider, contextProvider, truckSaleBaseUrlProvider, sharedPrefProvider, featureManagerProvider);
  }

  // Builds the view model straight from already-resolved values, bypassing every provider; the
  // parameter order follows the view model constructor, and truckSaleBaseUrl is passed through
  // untouched.
  public static OrderHomeScreenViewModel newInstance(AirshipManager airshipManager,
      SnowplowManager snowplowManager, LocalOrderRepo localOrderRepo, UMoveService uMoveService,
      GetUhiLocalizedBaseUrlUseCase localizedBaseUrlUseCase, UhiPermissionRepo permissionRepo,
      UhiLocationRepo uhiLocationRepo, UhiProfileRepo uhiProfileRepo,
      NetworkManager networkManager, NativeOrderService nativeOrderService,
      AuthRepository authRepository, Logger logger, Context context, String truckSaleBaseUrl,
      IEncryptedSharedPreferences sharedPref, FeatureManager featureManager) {
    // Arguments go through in the same order they were received, which the constructor signature
    // dictates.
    return new OrderHomeScreenViewModel(airshipManager, snowplowManager, localOrderRepo, uMoveService, localizedBaseUrlUseCase, permissionRepo, uhiLocationRepo, uhiProfileRepo, networkManager, nativeOrderService, authRepository, logger, context, truckSaleBaseUrl, sharedPref, featureManager);
  }
}
