package com.cyvalia.uh2.models.customer;

/**
 * value() is the integer id for each address type. Keep the numbers unchanged.
 */
public enum AddressTypeEnum {
    
    UNKNOWN(0),
    BILLING(1),
    MAILING(2),
    CARD_BILLING(3);

    private final int value;

    private AddressTypeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
