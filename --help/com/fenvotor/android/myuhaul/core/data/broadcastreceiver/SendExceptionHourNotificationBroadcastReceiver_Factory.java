package com.fenvotor.android.myuhaul.core.data.broadcastreceiver;

import dagger.internal.Provider;

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService;

/**
 * Each get() creates a new receiver and fills its notification service field with one provider
 * call.
 */
public final class SendExceptionHourNotificationBroadcastReceiver_Factory implements Provider<SendExceptionHourNotificationBroadcastReceiver> {
  private final Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider;

  private SendExceptionHourNotificationBroadcastReceiver_Factory(
      Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider) {
    this.uhiLocalNotificationServiceProvider = uhiLocalNotificationServiceProvider;
  }

  @Override
  public SendExceptionHourNotificationBroadcastReceiver get() {
    SendExceptionHourNotificationBroadcastReceiver instance = newInstance();
    SendExceptionHourNotificationBroadcastReceiver_MembersInjector.injectUhiLocalNotificationService(instance, uhiLocalNotificationServiceProvider.get());
    return instance;
  }

  public static SendExceptionHourNotificationBroadcastReceiver_Factory create(
      Provider<UhiLocalNotificationService> uhiLocalNotificationServiceProvider) {
    return new SendExceptionHourNotificationBroadcastReceiver_Factory(uhiLocalNotificationServiceProvider);
  }

  /**
   * Plain constructor only; uhiLocalNotificationService stays unset until the inject call in get()
   * runs.
   */
  public static SendExceptionHourNotificationBroadcastReceiver newInstance() {
    return new SendExceptionHourNotificationBroadcastReceiver();
  }
}
