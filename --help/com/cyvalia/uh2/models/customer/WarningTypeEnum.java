package com.cyvalia.uh2.models.customer;

/**
 * Codes 0 to 2 currently match ordinal order, but getValue() stays correct if the entries change.
 */
public enum WarningTypeEnum {

    DEFAULT(0),
    VALIDATION(1),
    OPERATIONAL(2);

    private int value;

    WarningTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
