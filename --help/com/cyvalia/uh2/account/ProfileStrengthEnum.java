package com.cyvalia.uh2.account;

public enum ProfileStrengthEnum {
    UNKNOWN(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    private final int value;

    ProfileStrengthEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
