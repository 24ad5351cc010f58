package com.cyvalia.uh2.models.contract;

public enum ContractStatusCodeEnum {

    UNKNOWN(0),
    ONE_WAY(1),
    IN_TOWN(2),
    REMOTE_DEPOSIT(3),
    CANCELED(4),
    DISPATCHED (5),
    RECEIVED (6),
    UNDEFINED_NEW_VALUE(-1);

    /**
     * value() is the wire code, not the ordinal; for example UNDEFINED_NEW_VALUE has ordinal 7 but
     * value -1.
     */
    private final int value;
    ContractStatusCodeEnum(int value)
    {
        this.value =  value;
    }

    public int value()
    {
        return this.value;
    }

}
