/*
 * Injects RetryUploadBroadcastReceiver's dependencies from the context's Hilt component before a
 * broadcast is handled.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class Hilt_RetryUploadBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  // Injects the receiver's members only once, on the first broadcast.
  public void inject(Context context) {
    // The volatile flag lets later broadcasts skip the lock, and the second check inside it stops
    // two racing threads from injecting twice. The flag is set only after injection returns, so a
    // failed injection is tried again on the next call.
    if (!injected) {
      synchronized(injectedLock) {
        if (!injected) {
          ((RetryUploadBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectRetryUploadBroadcastReceiver(
          (RetryUploadBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }
}
