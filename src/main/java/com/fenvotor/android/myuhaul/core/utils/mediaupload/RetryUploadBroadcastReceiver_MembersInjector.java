package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import Dj.e_2;

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService;

import sj.a_2;

public final class RetryUploadBroadcastReceiver_MembersInjector implements a_2 {
  private final e_2 uhiLocalNotificationServiceProvider;

  private RetryUploadBroadcastReceiver_MembersInjector(
      e_2 uhiLocalNotificationServiceProvider) {
    this.uhiLocalNotificationServiceProvider = uhiLocalNotificationServiceProvider;
  }

  public static a_2 create(
      e_2 uhiLocalNotificationServiceProvider) {
    return new RetryUploadBroadcastReceiver_MembersInjector(uhiLocalNotificationServiceProvider);
  }

  /**
   * Untyped entry point. Any argument that is not a RetryUploadBroadcastReceiver throws
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((RetryUploadBroadcastReceiver) instance);
  }

  /**
   * Fetches the service on every call, so injecting again replaces the field.
   */
  public void injectMembers(RetryUploadBroadcastReceiver instance) {
    injectUhiLocalNotificationService(instance, (UhiLocalNotificationService) uhiLocalNotificationServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectUhiLocalNotificationService(RetryUploadBroadcastReceiver instance,
      UhiLocalNotificationService uhiLocalNotificationService) {
    instance.uhiLocalNotificationService = uhiLocalNotificationService;
  }
}
