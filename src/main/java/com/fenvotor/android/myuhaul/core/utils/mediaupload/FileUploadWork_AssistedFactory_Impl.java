/*
 * Implements the upload worker factory by forwarding the two run-time arguments to a
 * FileUploadWork_Factory, which adds the injected services.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class FileUploadWork_AssistedFactory_Impl implements FileUploadWork_AssistedFactory {
  private final FileUploadWork_Factory delegateFactory;

  public FileUploadWork_AssistedFactory_Impl(FileUploadWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FileUploadWork create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static methods do the same thing: each wraps a new implementation in an InstanceFactory,
   * whose get returns that one wrapped object every time.
   */
  public static Provider create(FileUploadWork_Factory delegateFactory) {
    return InstanceFactory.create(new FileUploadWork_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      FileUploadWork_Factory delegateFactory) {
    return InstanceFactory.create(new FileUploadWork_AssistedFactory_Impl(delegateFactory));
  }
}
