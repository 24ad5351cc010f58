package com.cyvalia.network.broadcastreceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.Context;
import android.content.Intent;

import com.cyvalia.fenvotor.utility.broadcastreceiver.GeofenceBroadcastReceiver;

public abstract class Hilt_UhiGeofenceBroadcastReceiver extends GeofenceBroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Double-checked locking. The volatile flag makes the unlocked read see the write, so injection
   * runs at most once per receiver instance.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The cast of this throws ClassCastException unless the receiver is a
        // UhiGeofenceBroadcastReceiver.
        if (!injected) {
          ((UhiGeofenceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectUhiGeofenceBroadcastReceiver((UhiGeofenceBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
