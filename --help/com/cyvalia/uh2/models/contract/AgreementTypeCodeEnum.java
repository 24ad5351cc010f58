package com.cyvalia.uh2.models.contract;

public enum AgreementTypeCodeEnum {
    UNKNOWN(0),
    USER_GUIDE(1),
    TERMS_AND_CONDITIONS(2),
    /**
     * Currently undefined value.
     */
    UNDEFINED_NEW_VALUE(~0x0000);

    private final int value;

    AgreementTypeCodeEnum(int value){
        this.value = value;
    }

    public int value() {
        return value;
    }
}
