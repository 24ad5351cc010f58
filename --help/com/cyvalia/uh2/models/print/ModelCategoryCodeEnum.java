package com.cyvalia.uh2.models.print;

/**
 * Codes start at 1, so TRK has ordinal 0 but value() 1.
 */
public enum ModelCategoryCodeEnum
{
    TRK(1),

    TRL(2),

    TOW(3),

    SRI(4),

    GRI(5),

    UBX(6);

    private final int value;

    ModelCategoryCodeEnum(int value)
    {
        this.value = value;
    }

    public int value()
    {
        return value;
    }


}
