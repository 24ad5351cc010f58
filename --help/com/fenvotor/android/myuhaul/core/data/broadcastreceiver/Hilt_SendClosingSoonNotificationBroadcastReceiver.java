package com.fenvotor.android.myuhaul.core.data.broadcastreceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_SendClosingSoonNotificationBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    // The volatile read skips the lock once injected; the second check under the lock stops a
    // racing thread injecting again.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SendClosingSoonNotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSendClosingSoonNotificationBroadcastReceiver((SendClosingSoonNotificationBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Overrides must call this before touching the notification service field.
    inject(context);
  }
}
