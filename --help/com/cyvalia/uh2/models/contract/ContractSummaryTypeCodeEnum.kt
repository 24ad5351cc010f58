package com.cyvalia.uh2.models.contract

/**
 * Each entry carries its numeric code, so codes must stay unique.
 */
enum class ContractSummaryTypeCodeEnum (val value: Int) {
    NONE(0),
    IN_TOWN(1),
    ONE_WAY(2),
    UBOX(3),
    SALES(4),
    TRANSFER(5),
    HITCH(6)
}
