package com.fenvotor.android.myuhaul.feature.organizer

/**
 * Sealed, so a when over these cases can be exhaustive; every case carries the scanned qrCode.
 */
sealed class ScannedSmartLabelResult {
    data class InvalidQrCode(val qrCode: String) : ScannedSmartLabelResult()

    data class AlreadyExist(val belongingUid: String, val qrCode: String) : ScannedSmartLabelResult()

    data class NewQrCode(val qrCode: String) : ScannedSmartLabelResult()

    data class NewName(val name: String, val qrCode: String) : ScannedSmartLabelResult()

    data class AddBelongingDialog(val qrCode: String) : ScannedSmartLabelResult()
}
