package com.cyvalia.uh2.models.customer;

/**
 * Codes are exposed through getValue(), not value() as in PhoneTypeCodeEnum. Each constant's
 * position happens to equal its code, but only because of how they are listed.
 */
public enum PhotoTypeEnum {
    NOT_SET(0),
    CUSTOMER(1),
    DRIVERS_LICENSE(2),
    OTHER(3),
    DRIVERS_LICENSE_BACK(4);
    private int value;

    PhotoTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
