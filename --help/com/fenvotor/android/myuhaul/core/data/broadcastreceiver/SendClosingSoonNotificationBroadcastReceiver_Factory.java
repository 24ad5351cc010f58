package com.fenvotor.android.myuhaul.core.data.broadcastreceiver;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService;

/**
 * Each get() builds a new receiver and fills its notification service field from the provider, one
 * provider call per receiver.
 */
public final class SendClosingSoonNotificationBroadcastReceiver_Factory implements Provider<SendClosingSoonNotificationBroadcastReceiver> {
  private final Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider;

  private SendClosingSoonNotificationBroadcastReceiver_Factory(
      Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider) {
    this.uhiLocalNotificationServiceProvider = uhiLocalNotificationServiceProvider;
  }

  @Override
  public SendClosingSoonNotificationBroadcastReceiver get() {
    SendClosingSoonNotificationBroadcastReceiver instance = newInstance();
    SendClosingSoonNotificationBroadcastReceiver_MembersInjector.injectUhiLocalNotificationService(instance, uhiLocalNotificationServiceProvider.get());
    return instance;
  }

  public static SendClosingSoonNotificationBroadcastReceiver_Factory create(
      Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider) {
    return new SendClosingSoonNotificationBroadcastReceiver_Factory(uhiLocalNotificationServiceProvider);
  }

  /**
   * Plain constructor only; uhiLocalNotificationService stays unset until the inject call in
   * get().
   */
  public static SendClosingSoonNotificationBroadcastReceiver newInstance() {
    return new SendClosingSoonNotificationBroadcastReceiver();
  }
}
