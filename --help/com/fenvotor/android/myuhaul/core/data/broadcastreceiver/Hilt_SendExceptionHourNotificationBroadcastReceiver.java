package com.fenvotor.android.myuhaul.core.data.broadcastreceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_SendExceptionHourNotificationBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    // Lock-free check for repeat broadcasts; the recheck inside the lock keeps a concurrent
    // onReceive from injecting a second time.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SendExceptionHourNotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSendExceptionHourNotificationBroadcastReceiver((SendExceptionHourNotificationBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Overrides must call this first, or uhiLocalNotificationService is not yet set.
    inject(context);
  }
}
