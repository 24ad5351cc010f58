// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// rebuilds InternalPickup.PendingStateChange from a Parcel.
package com.ralrelix.internal.orders;

import android.os.Parcel;
import android.os.Parcelable;

public class PendingStateChangeCreator implements Parcelable.Creator<InternalPickup.PendingStateChange> {
    @Override
    public InternalPickup.PendingStateChange createFromParcel(Parcel parcel) {
        return new InternalPickup.PendingStateChange(parcel);
    }

    @Override
    public InternalPickup.PendingStateChange[] newArray(int size) {
        return new InternalPickup.PendingStateChange[size];
    }
}
