/*
 * Sets the uhiLocalNotificationService field of a RetryUploadBroadcastReceiver from a provider.
 * create wraps the provider, and each injectMembers call draws a fresh value and assigns it
 * through the static setter.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService;

import dagger.MembersInjector;

public final class RetryUploadBroadcastReceiver_MembersInjector implements MembersInjector {
  private final Provider uhiLocalNotificationServiceProvider;

  private RetryUploadBroadcastReceiver_MembersInjector(
      Provider uhiLocalNotificationServiceProvider) {
    this.uhiLocalNotificationServiceProvider = uhiLocalNotificationServiceProvider;
  }

  public static MembersInjector create(
      Provider uhiLocalNotificationServiceProvider) {
    return new RetryUploadBroadcastReceiver_MembersInjector(uhiLocalNotificationServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This is the untyped entry point: any object that is not a RetryUploadBroadcastReceiver fails
    // here with ClassCastException.
    injectMembers((RetryUploadBroadcastReceiver) instance);
  }

  public void injectMembers(RetryUploadBroadcastReceiver instance) {
    injectUhiLocalNotificationService(instance, (UhiLocalNotificationService) uhiLocalNotificationServiceProvider.get());
  }

  public static void injectUhiLocalNotificationService(RetryUploadBroadcastReceiver instance,
      UhiLocalNotificationService uhiLocalNotificationService) {
    // This is a direct field assignment, so the field must stay visible to this package. Calling
    // it again overwrites the earlier value.
    instance.uhiLocalNotificationService = uhiLocalNotificationService;
  }
}
