package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import Dj.c_2;
import Dj.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import vk.a_2;

public final class FileUploadWork_AssistedFactory_Impl implements FileUploadWork_AssistedFactory {
  private final FileUploadWork_Factory delegateFactory;

  public FileUploadWork_AssistedFactory_Impl(FileUploadWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Returns the narrower FileUploadWork type and passes the context and params to the delegate
   * unchanged.
   */
  @Override
  public FileUploadWork create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * This and createFactoryProvider build the same wrapped object; only the declared return type
   * differs.
   */
  public static a_2 create(FileUploadWork_Factory delegateFactory) {
    return new c_2(new FileUploadWork_AssistedFactory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      FileUploadWork_Factory delegateFactory) {
    return new c_2(new FileUploadWork_AssistedFactory_Impl(delegateFactory));
  }
}
