package com.fenvotor.android.myuhaul.core.data.service

/**
 * Selects the self-service kind passed to sendWebTruckShareNotification alongside a contract id.
 */
enum class TruckShareSelfServiceType {
    SelfDispatch,
    SelfReturn,
    Unknown,
}
