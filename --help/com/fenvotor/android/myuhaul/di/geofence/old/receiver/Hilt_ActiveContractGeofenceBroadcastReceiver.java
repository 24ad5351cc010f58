package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.Context;
import android.content.Intent;

import com.cyvalia.fenvotor.utility.broadcastreceiver.GeofenceBroadcastReceiver;

/**
 * inject must complete before any subclass logic uses the injected fields.
 */
public abstract class Hilt_ActiveContractGeofenceBroadcastReceiver extends GeofenceBroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Double-checked on the volatile flag, so injection runs at most once per receiver even when
   * onReceive is entered from several threads.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ActiveContractGeofenceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectActiveContractGeofenceBroadcastReceiver((ActiveContractGeofenceBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection must come before super.onReceive, so the fields are set before the inherited
    // handling runs.
    inject(context);
    super.onReceive(context, intent);
  }
}
