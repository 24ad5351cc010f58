/*
 * Supplies a SingleUMoveContractMediaUploadManager by delegating to CustomerModule.INSTANCE with a
 * Context, a UMoveService and a UMovePickUpOrderDao. On every call, get() resolves the three
 * providers in that order and hands the values to the static provide method, which rejects a null
 * result.
 */
package com.fenvotor.android.myuhaul.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import android.content.Context;

import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao;
import com.fenvotor.android.myuhaul.core.utils.mediaupload.SingleUMoveContractMediaUploadManager;
import com.cyvalia.mobileapi.umove.UMoveService;

public final class CustomerModule_ProvideSingleContractMediaUploadManagerFactory implements Factory {
  private final Factory contextProvider;

  private final Factory uMoveServiceProvider;

  private final Factory uMoveDaoProvider;

  private CustomerModule_ProvideSingleContractMediaUploadManagerFactory(
      Factory contextProvider, Factory uMoveServiceProvider,
      Factory uMoveDaoProvider) {
    this.contextProvider = contextProvider;
    this.uMoveServiceProvider = uMoveServiceProvider;
    this.uMoveDaoProvider = uMoveDaoProvider;
  }

  @Override
  public SingleUMoveContractMediaUploadManager get() {
    // Each provider is cast to its expected type. All fields share the raw Factory type, so a
    // provider passed to create() in the wrong slot is only caught here, with ClassCastException.
    return provideSingleContractMediaUploadManager((Context) contextProvider.get(), (UMoveService) uMoveServiceProvider.get(), (UMovePickUpOrderDao) uMoveDaoProvider.get());
  }

  public static CustomerModule_ProvideSingleContractMediaUploadManagerFactory create(
      Factory contextProvider, Factory uMoveServiceProvider,
      Factory uMoveDaoProvider) {
    return new CustomerModule_ProvideSingleContractMediaUploadManagerFactory(contextProvider, uMoveServiceProvider, uMoveDaoProvider);
  }

  /**
   * Static, so callers holding resolved dependencies can build the manager without a factory
   * instance. The module is reached through its static INSTANCE, not through a field.
   */
  public static SingleUMoveContractMediaUploadManager provideSingleContractMediaUploadManager(
      Context context, UMoveService uMoveService, UMovePickUpOrderDao uMoveDao) {
    SingleUMoveContractMediaUploadManager manager = CustomerModule.INSTANCE.provideSingleContractMediaUploadManager(context, uMoveService, uMoveDao);
    // As in every provide method shown here, the result goes through Preconditions.checkNotNullFromProvides before it is returned.
    // Keep that call between creation and return.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
