/*
 * Builds LocalNotificationWork workers from runtime arguments plus one injected dependency. The
 * caller passes the Context and WorkerParameters to get(), while UhiLocalNotificationService comes
 * from a stored Provider. get() takes arguments, so the class does not implement Factory; the
 * assisted factory Impl calls it instead.
 */
package com.fenvotor.android.myuhaul.core.utils.localnotification;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService;

public final class LocalNotificationWork_Factory {
  private final Provider uhiLocalNotificationServiceProvider;

  private LocalNotificationWork_Factory(
      Provider uhiLocalNotificationServiceProvider) {
    this.uhiLocalNotificationServiceProvider = uhiLocalNotificationServiceProvider;
  }

  /**
   * The service provider is queried on every call, so the service may or may not be shared between
   * workers, depending on its binding.
   */
  public LocalNotificationWork get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams,
        (UhiLocalNotificationService) uhiLocalNotificationServiceProvider.get());
  }

  public static LocalNotificationWork_Factory create(
      Provider uhiLocalNotificationServiceProvider) {
    return new LocalNotificationWork_Factory(uhiLocalNotificationServiceProvider);
  }

  public static LocalNotificationWork newInstance(Context appContext, WorkerParameters workerParams,
      UhiLocalNotificationService uhiLocalNotificationService) {
    return new LocalNotificationWork(appContext, workerParams, uhiLocalNotificationService);
  }
}
