/*
 * Gives StorageNotificationBroadcastReceiver its dependencies from the Hilt component on the first
 * broadcast. onReceive calls inject, which uses a volatile flag and a lock so that lookup and
 * injection run at most once per receiver instance.
 */
package com.fenvotor.android.myuhaul.broadcastreceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_StorageNotificationBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((StorageNotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectStorageNotificationBroadcastReceiver((StorageNotificationBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A subclass that overrides onReceive has to make this call first, because injected fields
    // stay null until it runs.
    inject(context);
  }
}
