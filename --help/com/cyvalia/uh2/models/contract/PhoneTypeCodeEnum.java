package com.cyvalia.uh2.models.contract;

/**
 * value() is the code carried by each constant. It differs from ordinal(): UNDEFINED_NEW_VALUE has
 * value -1 and ordinal 4.
 */
public enum PhoneTypeCodeEnum {
    UNKNOWN(0),
    PRIMARY(1),
    ALTERNATE(2),
    FAX(3),
    UNDEFINED_NEW_VALUE(-1);

    private final int value;

    PhoneTypeCodeEnum(int newValue) {
        value = newValue;
    }

    public int value() {
        return value;
    }
}
