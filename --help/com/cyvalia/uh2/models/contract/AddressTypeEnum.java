package com.cyvalia.uh2.models.contract;

public enum AddressTypeEnum {

    UNKNOWN(0),
    FROM(1),
    TO(2),
    BILLING(3),
    MAILING(4),
    /**
     * Currently undefined value.
     */
    UNDEFINED_NEW_VALUE(~0x0000);

    private final int value;

    AddressTypeEnum(int value){
        this.value = value;
    }

    public int value() {
        return value;
    }
}
