package com.fenvotor.android.myuhaul.core.data.broadcastreceiver;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService;

import dagger.MembersInjector;

/**
 * Fills the notification service on an already built receiver, calling the provider once per
 * injectMembers call.
 */
public final class SendClosingSoonNotificationBroadcastReceiver_MembersInjector implements MembersInjector<SendClosingSoonNotificationBroadcastReceiver> {
  private final Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider;

  private SendClosingSoonNotificationBroadcastReceiver_MembersInjector(
      Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider) {
    this.uhiLocalNotificationServiceProvider = uhiLocalNotificationServiceProvider;
  }

  public static MembersInjector<SendClosingSoonNotificationBroadcastReceiver> create(
      Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider) {
    return new SendClosingSoonNotificationBroadcastReceiver_MembersInjector(uhiLocalNotificationServiceProvider);
  }

  @Override
  public void injectMembers(SendClosingSoonNotificationBroadcastReceiver instance) {
    injectUhiLocalNotificationService(instance, uhiLocalNotificationServiceProvider.get());
  }

  /**
   * Static, so the factory can set the field without an injector instance. It writes directly, so
   * the field must stay non-private in this package.
   */
  public static void injectUhiLocalNotificationService(
      SendClosingSoonNotificationBroadcastReceiver instance,
      UhiLocalNotificationService uhiLocalNotificationService) {
    instance.uhiLocalNotificationService = uhiLocalNotificationService;
  }
}
