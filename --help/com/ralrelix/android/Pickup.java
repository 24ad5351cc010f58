package com.ralrelix.android;

import com.ralrelix.internal.core.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralrelix.proguard.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable pickup snapshot that can be passed through an Android Parcel. equals and hashCode use
 * the same five fields, so equal pickups always hash alike.
 */
public class Pickup implements Keep, Parcelable {

    private final Map<String, String> attributes;
    private final String identifier;
    private final String placeIdentifier;
    private final PickupState state;
    private final long timeOfLastServerRequest;

    public Pickup(
        Map<String, String> attributes,
        String identifier,
        String placeIdentifier,
        PickupState state,
        long timeOfLastServerRequest) {

        this.attributes = attributes;
        this.identifier = identifier;
        this.placeIdentifier = placeIdentifier;
        this.state = state;
        this.timeOfLastServerRequest = timeOfLastServerRequest;
    }

    /**
     * Reads in exactly the order writeToParcel writes: identifier, placeIdentifier, state, request
     * time, then the entry count and that many key/value pairs. Any reordering on either side
     * corrupts every later field.
     */
    public Pickup(Parcel parcel) {
        this.identifier = parcel.readString();
        this.placeIdentifier = parcel.readString();
        this.state = (PickupState) parcel.readValue(PickupState.class.getClassLoader());
        this.timeOfLastServerRequest = parcel.readLong();

        final int attributesCount = parcel.readInt();
        // Sized from the written count so a parcel with zero entries gives an empty, non-null map.
        this.attributes = new HashMap<>(attributesCount);
        for (int i = 0; i < attributesCount; ++i) {
            this.attributes.put(parcel.readString(), parcel.readString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Pickup pickup = (Pickup) o;

        if (timeOfLastServerRequest != pickup.timeOfLastServerRequest) {
            return false;
        }
        if (attributes != null ? !attributes.equals(
            pickup.attributes) : pickup.attributes != null) {
            return false;
        }
        if (identifier != null ? !identifier.equals(
            pickup.identifier) : pickup.identifier != null) {
            return false;
        }
        if (placeIdentifier != null ? !placeIdentifier.equals(
            pickup.placeIdentifier) : pickup.placeIdentifier != null) {
            return false;
        }
        // State is compared by reference, not with equals.
        return state == pickup.state;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getPlaceIdentifier() {
        return placeIdentifier;
    }

    public PickupState getState() {
        return state;
    }

    /**
     * Zero means no server request was recorded, so zero is returned instead of the whole epoch.
     * Otherwise, for example, a request at 1000 ms and a clock at 4000 ms give 3000.
     */
    public long getTimeSinceLastDesync() {
        if (timeOfLastServerRequest == 0L) {
            return 0L;
        }
        return System.currentTimeMillis() - timeOfLastServerRequest;
    }

    @Override
    public int hashCode() {
        int result = attributes != null ? attributes.hashCode() : 0;
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        result = 31 * result + (placeIdentifier != null ? placeIdentifier.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves. For 0x1_0000_0002 the
        // shift gives 1, the XOR gives 0x1_0000_0003, and the cast keeps 3.
        result = 31 * result + (int) (timeOfLastServerRequest ^ (timeOfLastServerRequest >>> 32));
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows elapsed time rather than the raw timestamp, so the text changes between calls.
        return "Pickup [identifier=" + identifier + ", placeIdentifier=" + placeIdentifier + ", state=" + state + ", timeSinceLastDesync=" + getTimeSinceLastDesync() + ", attributes=" + attributes + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(identifier);
        dest.writeString(placeIdentifier);
        dest.writeValue(state);
        dest.writeLong(timeOfLastServerRequest);

        // Requires attributes to be non-null. The count must precede the entries because the
        // reading constructor loops on it.
        dest.writeInt(attributes.size());
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Android requires a public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<Pickup> CREATOR = new ParcelableCreator(7);

}
