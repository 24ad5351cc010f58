/*
 * Holds two int values, kind and strength, and moves them through a Parcel by position.
 * writeToParcel stores StringConcat.ordinal of each value. The Parcel constructor and
 * createFromNative look each index up in the tables returned by StringConcat.enumValues(6) and
 * enumValues(3).
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import parcel.ParcelableCreator;

import util.StringConcat;

public class FieldState implements Parcelable {
    public final int kind;

    public final int strength;

    public FieldState(int kind, int strength) {
        this.kind = kind;
        this.strength = strength;
    }

    public FieldState(Parcel parcel) {
        // Reads must follow the write order, kind then strength. An index outside the table throws
        // ArrayIndexOutOfBoundsException.
        this.kind = StringConcat.enumValues(6)[parcel.readInt()];
        this.strength = StringConcat.enumValues(3)[parcel.readInt()];
    }

    // Called from native code with ordinals of the kind and strength values
    @Keep
    @NonNull
    public static FieldState createFromNative(int kindIndex, int strengthIndex) {
        return new FieldState(StringConcat.enumValues(6)[kindIndex], StringConcat.enumValues(3)[strengthIndex]);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(StringConcat.ordinal(this.kind));
        parcel.writeInt(StringConcat.ordinal(this.strength));
    }

    public static final Creator<FieldState> CREATOR = new ParcelableCreator(2);
}
