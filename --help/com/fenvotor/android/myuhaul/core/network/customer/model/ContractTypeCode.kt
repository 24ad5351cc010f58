package com.fenvotor.android.myuhaul.core.network.customer.model

/**
 * Unknown is first, so it has ordinal 0. Reordering entries changes every ordinal.
 */
enum class ContractTypeCode {
    Unknown,
    Rental,
    Storage,
    MovingHelp,
    Store,
    Hitch,
    Certificate,
    FenvoTorCarShare,
    Claim,
    ReadyToGoBox,
    ShowroomSales,
    ScanAndGo,
    Propane,
    CollegeBoxes,
}
