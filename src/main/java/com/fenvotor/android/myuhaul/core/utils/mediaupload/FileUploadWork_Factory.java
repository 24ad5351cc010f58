/*
 * Creates FileUploadWork objects by combining two values known only when the work starts, the
 * context and WorkerParameters, with a media service and a local notification service drawn from
 * providers. It does not implement Factory because its get needs those two arguments;
 * FileUploadWork_AssistedFactory_Impl calls it.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService;
import com.fenvotor.android.myuhaul.core.network.media.MediaServiceInterface;

public final class FileUploadWork_Factory {
  private final Provider mediaServiceProvider;

  private final Provider uhiLocalNotificationServiceProvider;

  private FileUploadWork_Factory(Provider mediaServiceProvider,
      Provider uhiLocalNotificationServiceProvider) {
    this.mediaServiceProvider = mediaServiceProvider;
    this.uhiLocalNotificationServiceProvider = uhiLocalNotificationServiceProvider;
  }

  public FileUploadWork get(Context appContext, WorkerParameters params) {
    // Each call draws both services from their providers anew and casts them. A provider that
    // yields another type throws ClassCastException here.
    return newInstance(appContext, params, (MediaServiceInterface) mediaServiceProvider.get(), (UhiLocalNotificationService) uhiLocalNotificationServiceProvider.get());
  }

  public static FileUploadWork_Factory create(
      Provider mediaServiceProvider,
      Provider uhiLocalNotificationServiceProvider) {
    return new FileUploadWork_Factory(mediaServiceProvider, uhiLocalNotificationServiceProvider);
  }

  public static FileUploadWork newInstance(Context appContext, WorkerParameters params,
      MediaServiceInterface mediaService,
      UhiLocalNotificationService uhiLocalNotificationService) {
    return new FileUploadWork(appContext, params, mediaService, uhiLocalNotificationService);
  }
}
