package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.truckshare.R

/**
 * Every property is a var on a shared object, so reassigning one changes it for every caller.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsVerifyDriverLicenseScreenKt {

    /**
     * Empty slot: invoking it draws nothing.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    var lambda60994510: @Composable () -> Unit = @Composable { }

    // Start of properties lambda-1033977765
    var lambda_1033977765: @Composable (() -> Unit) = @Composable {
        // Close icon; the string resource gives screen readers its label.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
        )
    }
    // End of properties lambda-1033977765

    // Start of properties lambda554237038
    var lambda_554237038: @Composable (() -> Unit) = @Composable {
        // Back icon with its own label, kept apart from the close icon.
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
        )
    }
    // End of properties lambda554237038
}
