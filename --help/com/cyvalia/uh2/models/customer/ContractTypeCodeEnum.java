package com.cyvalia.uh2.models.customer;

/**
 * Numeric contract type ids, with UNKNOWN as 0.
 */
public enum ContractTypeCodeEnum {

    UNKNOWN(0),
    RENTAL(1),
    STORAGE(2),
    MOVING_HELP(3),
    STORE(4),
    HITCH(5),
    CERTIFICATE(6),
    FENVOTOR_CAR_SHARE(7);

    private final int value;

    private ContractTypeCodeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Linear scan that returns null, not UNKNOWN, for an unlisted id such as 8. Callers must check
     * for null.
     */
    public static ContractTypeCodeEnum fromInt(int v) {
        for (ContractTypeCodeEnum typeCodeEnum : values()) {
            if (typeCodeEnum.value() == v)
                return typeCodeEnum;
        }
        return null;
    }

}
