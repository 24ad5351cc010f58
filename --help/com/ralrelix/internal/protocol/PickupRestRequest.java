package com.ralrelix.internal.protocol;

import com.ralrelix.android.PickupState;

import java.util.Map;

/**
 * Mutable request body. Fields are public and also have getter/setter pairs, so writes through
 * either path affect the same value.
 */
public class PickupRestRequest {

    public LocationUpdate currentLocation;

    public float etaTime;

    public float etaDistance;

    public Pickup pickup;

    /**
     * Null unless set.
     */
    public String reason;

    public LocationUpdate getCurrentLocation() {
        return currentLocation;
    }

    public float getEtaDistance() {
        return etaDistance;
    }

    public float getEtaTime() {
        return etaTime;
    }

    public Pickup getPickup() {
        return pickup;
    }

    public String getReason() {
        return reason;
    }

    public boolean isAwaitingItem() {
        return awaitingItem;
    }

    /**
     * False until set.
     */
    public boolean awaitingItem;

    public void setAwaitingItem(boolean awaitingItem) {
        this.awaitingItem = awaitingItem;
    }

    public void setCurrentLocation(LocationUpdate currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setEtaDistance(float etaDistance) {
        this.etaDistance = etaDistance;
    }

    public void setEtaTime(float etaTime) {
        this.etaTime = etaTime;
    }

    public void setPickup(Pickup pickup) {
        this.pickup = pickup;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Separate from com.ralrelix.android.Pickup. It carries only place, state and attributes: no
     * identifier and no request time.
     */
    public static class Pickup {

        public Map<String, String> attributes;

        public String placeUuid;

        public PickupState state;

        public Map<String, String> getAttributes() {
            return attributes;
        }

        public String getPlaceUuid() {
            return placeUuid;
        }

        public PickupState getState() {
            return state;
        }

        public void setAttributes(Map<String, String> attributes) {
            this.attributes = attributes;
        }

        public void setPlaceUuid(String placeUuid) {
            this.placeUuid = placeUuid;
        }

        public void setState(PickupState state) {
            this.state = state;
        }

    }

}
