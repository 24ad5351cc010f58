package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.material3.SnackbarHostState
import android.content.Context

private suspend fun showValidQrCodeSnackbar(
    snackbarState: SnackbarHostState,
    context: Context
) {
    // The message comes from the given context's resources, so it follows that context's locale.
    snackbarState.showSnackbar(context.getString(R.string.use_valid_qr_code))
}
