/*
 * Builds HomeNavHostViewModel from seven injected providers. create wraps them in a new factory;
 * each get pulls one value from every provider, casts it to the matching constructor parameter
 * type, and passes them to newInstance, which calls the view model constructor in that same order.
 * Each provider maps to a distinct parameter type, so a misordered argument fails to compile at
 * the newInstance call.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation;

import dagger.internal.Factory;

import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager;
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao;

public final class HomeNavHostViewModel_Factory implements Factory {
  private final Factory featureManagerProvider;

  private final Factory localOrderRepoProvider;

  /**
   * Supplies the UMovePickUpOrderDao that goes to the view model directly, third in the
   * constructor.
   */
  private final Factory uMoveDaoProvider;

  private final Factory authRepositoryProvider;

  private final Factory locationRepoProvider;

  private final Factory profileRepoProvider;

  private final Factory buildConfigProvider;

  private HomeNavHostViewModel_Factory(Factory featureManagerProvider,
      Factory localOrderRepoProvider,
      Factory uMoveDaoProvider,
      Factory authRepositoryProvider,
      Factory locationRepoProvider, Factory profileRepoProvider,
      Factory buildConfigProvider) {
    this.featureManagerProvider = featureManagerProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.uMoveDaoProvider = uMoveDaoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public HomeNavHostViewModel get() {
    // Each call asks every provider for a value, so dependencies are fresh or shared as those
    // providers decide; a mistyped value fails its cast with ClassCastException.
    return newInstance((FeatureManager) featureManagerProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (UMovePickUpOrderDao) uMoveDaoProvider.get(), (AuthRepository) authRepositoryProvider.get(), (UhiLocationRepo) locationRepoProvider.get(), (UhiProfileRepo) profileRepoProvider.get(), (BuildConfigService) buildConfigProvider.get());
  }

  /**
   * Only way to obtain this factory, since the constructor is private; argument order matches the
   * fields.
   */
  public static HomeNavHostViewModel_Factory create(
      Factory featureManagerProvider,
      Factory localOrderRepoProvider,
      Factory uMoveDaoProvider,
      Factory authRepositoryProvider,
      Factory locationRepoProvider, Factory profileRepoProvider,
      Factory buildConfigProvider) {
    return new HomeNavHostViewModel_Factory(featureManagerProvider, localOrderRepoProvider, uMoveDaoProvider, authRepositoryProvider, locationRepoProvider, profileRepoProvider, buildConfigProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, bypassing the providers.
   */
  public static HomeNavHostViewModel newInstance(FeatureManager featureManager,
      LocalOrderRepo localOrderRepo, UMovePickUpOrderDao uMoveDao, AuthRepository authRepository,
      UhiLocationRepo locationRepo, UhiProfileRepo profileRepo,
      BuildConfigService buildConfigService) {
    return new HomeNavHostViewModel(featureManager, localOrderRepo, uMoveDao, authRepository, locationRepo, profileRepo, buildConfigService);
  }
}
