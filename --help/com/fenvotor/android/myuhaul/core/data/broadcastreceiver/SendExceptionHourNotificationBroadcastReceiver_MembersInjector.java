package com.fenvotor.android.myuhaul.core.data.broadcastreceiver;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService;

import dagger.MembersInjector;

/**
 * Fills the notification service on an existing receiver, calling the provider once per
 * injectMembers call.
 */
public final class SendExceptionHourNotificationBroadcastReceiver_MembersInjector implements MembersInjector<SendExceptionHourNotificationBroadcastReceiver> {
  private final Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider;

  private SendExceptionHourNotificationBroadcastReceiver_MembersInjector(
      Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider) {
    this.uhiLocalNotificationServiceProvider = uhiLocalNotificationServiceProvider;
  }

  public static MembersInjector<SendExceptionHourNotificationBroadcastReceiver> create(
      Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider) {
    return new SendExceptionHourNotificationBroadcastReceiver_MembersInjector(uhiLocalNotificationServiceProvider);
  }

  @Override
  public void injectMembers(SendExceptionHourNotificationBroadcastReceiver instance) {
    injectUhiLocalNotificationService(instance, uhiLocalNotificationServiceProvider.get());
  }

  /**
   * Static, so the factory can set the field without an injector instance. It writes directly, so
   * the field must stay non-private in this package.
   */
  public static void injectUhiLocalNotificationService(
      SendExceptionHourNotificationBroadcastReceiver instance,
      UhiLocalNotificationService uhiLocalNotificationService) {
    instance.uhiLocalNotificationService = uhiLocalNotificationService;
  }
}
