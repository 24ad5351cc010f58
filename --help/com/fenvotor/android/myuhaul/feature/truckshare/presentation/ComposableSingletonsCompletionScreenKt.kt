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
internal object ComposableSingletonsCompletionScreenKt {

    /**
     * Empty slot: invoking it draws nothing.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    var lambda258629425: @Composable () -> Unit = @Composable { }

    // Start of properties lambda-1308458498
    var lambda_1308458498: @Composable (() -> Unit) = @Composable {
        // Close icon; the string resource gives screen readers its label.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
        )
    }
    // End of properties lambda-1308458498

    // Start of properties lambda625618897
    var lambda_625618897: @Composable (() -> Unit) = @Composable {
        // Back icon with its own label, kept apart from the close lambda so each stays a single
        // shared instance.
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
        )
    }
    // End of properties lambda625618897
}
