/*
 * Towing vehicle categories, each with a fixed integer code returned by value(); UNKNOWN is 0.
 */
package com.cyvalia.uh2.expresscheckin;

public enum TowingVehicleCategory {
    UNKNOWN(0),
    FENVOTOR_TRUCK(1),
    RV(2),
    PERSONAL_VEHICLE(3);

    private final int value;

    TowingVehicleCategory(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
