package com.cyvalia.uh2.models.contract;

/**
 * Each warning kind has a fixed integer code from 0 to 2, read through getValue.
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
        return this.value;
    }
}
