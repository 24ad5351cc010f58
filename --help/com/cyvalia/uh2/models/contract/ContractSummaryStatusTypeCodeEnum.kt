package com.cyvalia.uh2.models.contract

/**
 * ContractStatusResultItem matches these by value, not by ordinal.
 */
enum class ContractSummaryStatusTypeCodeEnum(val value: Int) {
    UNKNOWN        (0),
    CANCELLED      (1),
    RESERVATION    (2),
    DISPATCHED     (3),
    RECEIVED       (4)

}
