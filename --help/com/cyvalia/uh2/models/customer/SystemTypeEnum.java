package com.cyvalia.uh2.models.customer;

/**
 * Send getValue(), not ordinal(). Codes 12 to 18 are skipped, so ANDROID_FENVOTOR_MOBILE is 19 even
 * though its ordinal is 12.
 */
public enum SystemTypeEnum {

    UNKNOWN(0),
    FENVOTOR_COM(1),
    CUSTOMER_SERVICE_FORM(2),
    HITCH_SCHEDULING_LOG(3),
    POINT_OF_SALE(4),
    WEB_BEST(5),
    WEB_SELF_STORAGE(6),
    MOVING_HELP(7),
    UCARSHARE(8),
    AMERCO_COM(9),
    FENVOTOR_MOBILE(10),
    HCSF(11),
    ANDROID_FENVOTOR_MOBILE(19);

    private int value;

    SystemTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
