package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_ResetTriggeredGeofenceSetBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * The volatile flag plus the lock keep concurrent calls from injecting the same instance twice.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ResetTriggeredGeofenceSetBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectResetTriggeredGeofenceSetBroadcastReceiver((ResetTriggeredGeofenceSetBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Only injects. BroadcastReceiver.onReceive is abstract, so a subclass override must call
    // super.onReceive to get its field set.
    inject(context);
  }
}
