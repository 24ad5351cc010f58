// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// one Parcelable.Creator for the SDK's parcelable types, chosen by number (7 = Pickup, 15 = InternalPickup).
package com.ralrelix.internal.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;

public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    private final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (type) {
            case 7:
                return (T) new Pickup(parcel);
            case 15:
                return (T) new InternalPickup(parcel);
            default:
                throw new IllegalStateException("No parcelable type " + type);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (type) {
            case 7:
                return (T[]) new Pickup[size];
            case 15:
                return (T[]) new InternalPickup[size];
            default:
                throw new IllegalStateException("No parcelable type " + type);
        }
    }
}
