package com.cyvalia.uh2.models.print;

/**
 * Send value(). It matches the ordinal only because of declaration order.
 */
public enum ReservationTypeCodeEnum
{
    UNKNOWN(0),

    ONE_WAY(1),

    IN_TOWN(2);

    private final int value;

    ReservationTypeCodeEnum(int value)
    {
        this.value = value;
    }

    public int value()
    {
        return value;
    }

}
