/*
 * Implements the assisted factory by forwarding each create() call to a
 * LocalNotificationWork_Factory. That factory adds the notification service to the caller's
 * Context and WorkerParameters. Both static methods wrap one new Impl in an InstanceFactory and
 * differ only in the Provider type they return.
 */
package com.fenvotor.android.myuhaul.core.utils.localnotification;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;



public final class LocalNotificationWork_AssistedFactory_Impl implements LocalNotificationWork_AssistedFactory {
  private final LocalNotificationWork_Factory delegateFactory;

  public LocalNotificationWork_AssistedFactory_Impl(LocalNotificationWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalNotificationWork create(Context appContext, WorkerParameters workerParams) {
    // The arguments pass through unchanged, and the delegate supplies the injected service.
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get() yields that same object.
   */
  public static Provider createFactoryProvider(
      LocalNotificationWork_Factory delegateFactory) {
    return InstanceFactory.create(new LocalNotificationWork_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as createFactoryProvider, but typed as Dagger's own Provider interface.
   */
  public static dagger.internal.Provider create(LocalNotificationWork_Factory delegateFactory) {
    return InstanceFactory.create(new LocalNotificationWork_AssistedFactory_Impl(delegateFactory));
  }
}
