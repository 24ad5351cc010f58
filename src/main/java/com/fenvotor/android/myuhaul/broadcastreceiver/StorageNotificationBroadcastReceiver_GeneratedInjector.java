package com.fenvotor.android.myuhaul.broadcastreceiver;

/**
 * BroadcastReceiverComponentManager.generatedComponent must return an object implementing this, or the receiver's cast
 * fails.
 */
public interface StorageNotificationBroadcastReceiver_GeneratedInjector {
  void injectStorageNotificationBroadcastReceiver(StorageNotificationBroadcastReceiver storageNotificationBroadcastReceiver);
}
