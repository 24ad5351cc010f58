// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the states of a pickup (PickupSyncWorker posts each change to the server).
package com.ralrelix.android;

public enum PickupState {
    ON_THE_WAY, NEARBY, ARRIVED, AWAITING, ARRIVAL_CONFIRMED, COMPLETED, CANCELLED
}
