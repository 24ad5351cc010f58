/*
 * Classifies a scanned QR code as invalid, already used by an organizer item, or new, and stores
 * that result in the view model's _uiState through copy, which leaves the other fields unchanged.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import kotlinx.coroutines.flow.update

internal suspend fun processSmartLabelForBelongingActionByQrCode(
    qrCodeText: String?,
    organizerScreenViewModel: OrganizerScreenViewModel
) {
    // Because of short-circuiting, isQrCodeValid is called only for non-null, non-blank text.
    if (qrCodeText != null && qrCodeText.isNotBlank() &&
        organizerScreenViewModel.smartLabelValidator.isQrCodeValid(qrCodeText)
    ) {
        organizerScreenViewModel.organizerRepository
            .getOrganizerItemsByBarcode(qrCodeText)?.let { organizerItem ->
                organizerScreenViewModel._uiState.update {
                    it.copy(
                        scannedSmartLabelResult =
                        ScannedSmartLabelResult.AlreadyExist(organizerItem.uid, qrCodeText)
                    )
                }
                // Returning here keeps the NewQrCode update below from overwriting AlreadyExist.
                return
            }

        // No existing item uses this QR code.
        organizerScreenViewModel._uiState.update {
            it.copy(
                scannedSmartLabelResult = ScannedSmartLabelResult.NewQrCode(qrCodeText)
            )
        }
    } else {
        // Invalid qr code.
        organizerScreenViewModel._uiState.update {
            // A null code is reported as "", but blank text keeps its spaces.
            it.copy(
                scannedSmartLabelResult = ScannedSmartLabelResult.InvalidQrCode(
                    qrCode = qrCodeText ?: ""
                )
            )
        }
    }
}
