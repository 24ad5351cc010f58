package com.cyvalia.uh2.models.contract

enum class ReservationTypeEnum private constructor(val value: Int) {
    UNKNOWN(0),
    ONE_WAY(1),
    IN_TOWN(2),
    HITCH(3),
    /**
     * UNDEFINED_NEW_VALUE is -1 here, which is kept distinct from UNKNOWN's 0.
     */
    UNDEFINED_NEW_VALUE(-1);
}
