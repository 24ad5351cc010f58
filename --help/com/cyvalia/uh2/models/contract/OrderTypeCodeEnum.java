package com.cyvalia.uh2.models.contract;

/** Web Service Order Type Enum
**/
public enum OrderTypeCodeEnum
{

    /**
     * Use value() for codes. UndefinedNewValue has ordinal 4 but value -1.
     */
    UNKNOWN(0),

    ORIGIN(1),

    SHIPPING(2),

    DESTINATION(3),


    ///Default escape value
    UndefinedNewValue(-1);


    private final int value;

    private OrderTypeCodeEnum(int value) {

        this.value = value;

    }

    public int value() {

        return value;

    }


}
