package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.Context;
import android.content.Intent;

import com.cyvalia.fenvotor.utility.broadcastreceiver.GeofenceBroadcastReceiver;

public abstract class Hilt_StorageGeofenceBroadcastReceiver extends GeofenceBroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Injection happens at most once per instance. Later calls return after the volatile check
   * without taking the lock.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((StorageGeofenceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectStorageGeofenceBroadcastReceiver((StorageGeofenceBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Fields must be set before GeofenceBroadcastReceiver's onReceive runs, hence inject first.
    inject(context);
    super.onReceive(context, intent);
  }
}
