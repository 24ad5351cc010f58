package com.cyvalia.uh2.models.contract

enum class ContactAddressTypeEnum (val codeID: Int) {
    UNKNOWN(0),
    FROM(1),
    TO(2),
    BILLING(3),
    MAILING(4),

    /**
     * Negative, so it can never collide with the non-negative codes above.
     */
    UNDEFINED_NEW_VALUE(-1),
}
