package com.cyvalia.uh2.models.contract;

public enum ContractTypeCodeEnum {
    UNKNOWN(0),
    RESERVATION(1),
    DISPATCH(2),
    RECEIVE(3),
    TENTATIVE(4),
    QUOTE(5),
    PASS_THROUGH(6),
    /**
     * This constant uses -1, which lies outside the 0–6 range of the other codes.
     */
    UNDEFINED_NEW_VALUE(-1);

    private final int value;

    ContractTypeCodeEnum(int value) {
        this.value = value;
    }

    public int value() { return value; }
}
