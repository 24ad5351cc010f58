package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import Dj.e_2;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao;
import com.cyvalia.mobileapi.umove.UMoveService;

/**
 * Builds a SingleUMoveContractMediaUploadManager. The constructor is private, so instances come
 * only from create().
 */
public final class SingleUMoveContractMediaUploadManager_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 uMoveServiceProvider;

  private final e_2 uMoveDaoProvider;

  private SingleUMoveContractMediaUploadManager_Factory(e_2 contextProvider,
      e_2 uMoveServiceProvider,
      e_2 uMoveDaoProvider) {
    this.contextProvider = contextProvider;
    this.uMoveServiceProvider = uMoveServiceProvider;
    this.uMoveDaoProvider = uMoveDaoProvider;
  }

  @Override
  public SingleUMoveContractMediaUploadManager get() {
    // Each call resolves all three dependencies again and returns a new manager.
    return newInstance((Context) contextProvider.get(), (UMoveService) uMoveServiceProvider.get(), (UMovePickUpOrderDao) uMoveDaoProvider.get());
  }

  public static SingleUMoveContractMediaUploadManager_Factory create(
      e_2 contextProvider, e_2 uMoveServiceProvider,
      e_2 uMoveDaoProvider) {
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
