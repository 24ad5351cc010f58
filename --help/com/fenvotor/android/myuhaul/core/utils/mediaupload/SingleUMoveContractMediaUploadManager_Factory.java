package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao;
import com.cyvalia.mobileapi.umove.UMoveService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SingleUMoveContractMediaUploadManager. The constructor is private, so instances come
 * only from create().
 */
public final class SingleUMoveContractMediaUploadManager_Factory implements Factory<SingleUMoveContractMediaUploadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UMoveService> uMoveServiceProvider;

  private final Provider<UMovePickUpOrderDao> uMoveDaoProvider;

  private SingleUMoveContractMediaUploadManager_Factory(Provider<Context> contextProvider,
      Provider<UMoveService> uMoveServiceProvider,
      Provider<UMovePickUpOrderDao> uMoveDaoProvider) {
    this.contextProvider = contextProvider;
    this.uMoveServiceProvider = uMoveServiceProvider;
    this.uMoveDaoProvider = uMoveDaoProvider;
  }

  @Override
  public SingleUMoveContractMediaUploadManager get() {
    // Each call resolves all three dependencies again and returns a new manager.
    return newInstance(contextProvider.get(), uMoveServiceProvider.get(), uMoveDaoProvider.get());
  }

  public static SingleUMoveContractMediaUploadManager_Factory create(
      Provider<Context> contextProvider, Provider<UMoveService> uMoveServiceProvider,
      Provider<UMovePickUpOrderDao> uMoveDaoProvider) {
    return new SingleUMoveContractMediaUploadManager_Factory(contextProvider, uMoveServiceProvider, uMoveDaoProvider);
  }

  /**
   * The parameter order follows the manager's constructor: context, service, then DAO.
   */
  public static SingleUMoveContractMediaUploadManager newInstance(Context context,
      UMoveService uMoveService, UMovePickUpOrderDao uMoveDao) {
    return new SingleUMoveContractMediaUploadManager(context, uMoveService, uMoveDao);
  }
}
