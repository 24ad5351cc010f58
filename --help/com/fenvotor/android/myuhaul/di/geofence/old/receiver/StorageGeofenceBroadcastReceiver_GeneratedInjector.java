package com.fenvotor.android.myuhaul.di.geofence.old.receiver;

/**
 * 
 * Injection entry point for StorageGeofenceBroadcastReceiver.
 * 
 */
public interface StorageGeofenceBroadcastReceiver_GeneratedInjector {
    
    // Performs field injection on the given receiver
    void injectStorageGeofenceBroadcastReceiver(
            StorageGeofenceBroadcastReceiver storageGeofenceBroadcastReceiver);
}
