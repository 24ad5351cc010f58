package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

/**
 * Cast target for BroadcastReceiverComponentManager.generatedComponent(context) in the Hilt base class. That object must implement this, or
 * onReceive throws ClassCastException.
 */
public interface ResetTriggeredGeofenceSetBroadcastReceiver_GeneratedInjector {
  void injectResetTriggeredGeofenceSetBroadcastReceiver(
      ResetTriggeredGeofenceSetBroadcastReceiver resetTriggeredGeofenceSetBroadcastReceiver);
}
