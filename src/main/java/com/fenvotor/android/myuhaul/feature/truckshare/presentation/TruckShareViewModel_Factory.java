/*
 * Builds TruckShareViewModel instances from eleven held providers, one per constructor argument.
 * create wraps the providers in a new factory without checking them, get draws one value from each
 * provider and passes them to newInstance, and newInstance invokes the view model constructor. No
 * state besides the provider references is kept, so repeated get calls construct separate view
 * models.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo;
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo;
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository;
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService;
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao;
import com.fenvotor.android.myuhaul.core.utils.mediaupload.SingleUMoveContractMediaUploadManager;
import com.cyvalia.mobileapi.locationfinder.LocationFinderService;
import com.cyvalia.mobileapi.umove.UMoveService;
import com.cyvalia.fenvotor.utility.log.Logger;

public final class TruckShareViewModel_Factory implements dagger.internal.Factory {
  private final dagger.internal.Factory authRepositoryProvider;

  private final dagger.internal.Factory uploadManagerProvider;

  private final dagger.internal.Factory localOrderRepoProvider;

  private final dagger.internal.Factory locationRepoProvider;

  private final dagger.internal.Factory locationServiceProvider;

  private final dagger.internal.Factory uMoveServiceProvider;

  private final dagger.internal.Factory uMoveDaoProvider;

  private final dagger.internal.Factory buildConfigServiceProvider;

  /**
   * Resolved as android.content.Context in get; the factory does not check which kind of Context
   * it receives.
   */
  private final dagger.internal.Factory contextProvider;

  private final dagger.internal.Factory loggerProvider;

  /**
   * A second provider whose value is also cast to BuildConfigService; it fills the last
   * constructor argument, separate from buildConfigServiceProvider, and the two may or may not
   * return the same object.
   */
  private final dagger.internal.Factory buildConfigProvider;

  /**
   * Only stores references; no provider is called until get runs.
   */
  private TruckShareViewModel_Factory(dagger.internal.Factory authRepositoryProvider,
      dagger.internal.Factory uploadManagerProvider,
      dagger.internal.Factory localOrderRepoProvider,
      dagger.internal.Factory locationRepoProvider,
      dagger.internal.Factory locationServiceProvider,
      dagger.internal.Factory uMoveServiceProvider,
      dagger.internal.Factory uMoveDaoProvider,
      dagger.internal.Factory buildConfigServiceProvider, dagger.internal.Factory contextProvider,
      dagger.internal.Factory loggerProvider, dagger.internal.Factory buildConfigProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.localOrderRepoProvider = localOrderRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.uMoveServiceProvider = uMoveServiceProvider;
    this.uMoveDaoProvider = uMoveDaoProvider;
    this.buildConfigServiceProvider = buildConfigServiceProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Evaluates the eleven provider calls left to right, matching newInstance's parameter order; a
   * cast mismatch throws ClassCastException and stops before the view model constructor runs,
   * although the provider calls before it in the same get have already happened.
   */
  @Override
  public TruckShareViewModel get() {
    return newInstance((AuthRepository) authRepositoryProvider.get(), (SingleUMoveContractMediaUploadManager) uploadManagerProvider.get(), (LocalOrderRepo) localOrderRepoProvider.get(), (UhiLocationRepo) locationRepoProvider.get(), (LocationFinderService) locationServiceProvider.get(), (UMoveService) uMoveServiceProvider.get(), (UMovePickUpOrderDao) uMoveDaoProvider.get(), (BuildConfigService) buildConfigServiceProvider.get(), (Context) contextProvider.get(), (Logger) loggerProvider.get(), (BuildConfigService) buildConfigProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private; argument order here must
   * match the constructor's, because all parameters share one raw type and a swap would compile
   * but fail later at a cast in get.
   */
  public static TruckShareViewModel_Factory create(
      dagger.internal.Factory authRepositoryProvider,
      dagger.internal.Factory uploadManagerProvider,
      dagger.internal.Factory localOrderRepoProvider,
      dagger.internal.Factory locationRepoProvider,
      dagger.internal.Factory locationServiceProvider,
      dagger.internal.Factory uMoveServiceProvider,
      dagger.internal.Factory uMoveDaoProvider,
      dagger.internal.Factory buildConfigServiceProvider, dagger.internal.Factory contextProvider,
      dagger.internal.Factory loggerProvider, dagger.internal.Factory buildConfigProvider) {
    return new TruckShareViewModel_Factory(authRepositoryProvider, uploadManagerProvider, localOrderRepoProvider, locationRepoProvider, locationServiceProvider, uMoveServiceProvider, uMoveDaoProvider, buildConfigServiceProvider, contextProvider, loggerProvider, buildConfigProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers; the
   * arguments pass through unchanged, in the same positions.
   */
  public static TruckShareViewModel newInstance(AuthRepository authRepository,
      SingleUMoveContractMediaUploadManager uploadManager, LocalOrderRepo localOrderRepo,
      UhiLocationRepo locationRepo, LocationFinderService locationService,
      UMoveService uMoveService, UMovePickUpOrderDao uMoveDao, BuildConfigService buildConfigService,
      Context context, Logger logger, BuildConfigService buildConfig) {
    return new TruckShareViewModel(authRepository, uploadManager, localOrderRepo, locationRepo, locationService, uMoveService, uMoveDao, buildConfigService, context, logger, buildConfig);
  }
}
