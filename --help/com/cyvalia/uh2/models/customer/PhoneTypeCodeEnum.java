package com.cyvalia.uh2.models.customer;

/**
 * These numbers are the stored phone type codes. Changing one remaps existing records.
 */
public enum PhoneTypeCodeEnum {
    UNKNOWN(0),
    CELL(1),
    HOME(2),
    WORK(3),
    FAX(4);

    private final int value;

    PhoneTypeCodeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
