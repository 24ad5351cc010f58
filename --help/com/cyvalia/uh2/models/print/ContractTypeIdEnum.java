package com.cyvalia.uh2.models.print;

/**
 * Use value(), not ordinal(), when sending a code.
 */
public enum ContractTypeIdEnum
{
    UNKNOWN(0),

    RESERVATION(1),

    DISPATCH(2),

    RECEIVE(3),

    RATE_LOCK(4),

    QUOTE(5);

    private final int value;

    ContractTypeIdEnum (int value)
    {
        this.value = value;
    }

    public int value ()
    {
        return value;
    }

}
