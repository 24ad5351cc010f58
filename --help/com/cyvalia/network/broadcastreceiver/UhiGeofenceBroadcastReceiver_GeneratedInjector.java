package com.cyvalia.network.broadcastreceiver;

/**
 * The object returned by BroadcastReceiverComponentManager.generatedComponent(context) is cast to this type. A different type fails with
 * ClassCastException on the first onReceive.
 */
public interface UhiGeofenceBroadcastReceiver_GeneratedInjector {
  void injectUhiGeofenceBroadcastReceiver(UhiGeofenceBroadcastReceiver uhiGeofenceBroadcastReceiver);
}
