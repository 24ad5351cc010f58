package com.fenvotor.android.myuhaul.core.data.broadcastreceiver;

public interface SendClosingSoonNotificationBroadcastReceiver_GeneratedInjector {
  /**
   * BroadcastReceiverComponentManager.generatedComponent must return an object implementing this, or the cast fails.
   */
  void injectSendClosingSoonNotificationBroadcastReceiver(SendClosingSoonNotificationBroadcastReceiver sendClosingSoonNotificationBroadcastReceiver);
}
