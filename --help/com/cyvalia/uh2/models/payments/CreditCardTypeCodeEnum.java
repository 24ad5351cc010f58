package com.cyvalia.uh2.models.payments;

public enum CreditCardTypeCodeEnum {

    /**
     * The codes are explicit rather than ordinal(), so reordering the constants leaves value()
     * unchanged.
     */
    UNKNOWN(0),
    VISA(1),
    MASTERCARD(2),
    DISCOVER(3),
    AMERICAN_EXPRESS(4),
    UHI(5),
    FUEL_CARD(6);

    private final int value;
    CreditCardTypeCodeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
