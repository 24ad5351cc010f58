package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

/**
 * The Hilt base class casts BroadcastReceiverComponentManager.generatedComponent(context) to this interface, so that object must implement it.
 */
public interface ActiveContractGeofenceBroadcastReceiver_GeneratedInjector {
  void injectActiveContractGeofenceBroadcastReceiver(
      ActiveContractGeofenceBroadcastReceiver activeContractGeofenceBroadcastReceiver);
}
