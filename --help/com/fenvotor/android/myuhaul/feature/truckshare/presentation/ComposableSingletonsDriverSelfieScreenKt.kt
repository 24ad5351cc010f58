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
internal object ComposableSingletonsDriverSelfieScreenKt {

    /**
     * Empty slot: invoking it draws nothing.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    var lambda1847788135: @Composable () -> Unit = @Composable { }

    // Start of properties lambda-1849905721
    var lambda_1849905721: @Composable (() -> Unit) = @Composable {
        // Back icon; the string resource gives screen readers its label.
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = stringResource(R.string.back),
        )
    }
    // End of properties lambda-1849905721

    // Start of properties lambda1189697146
    var lambda_1189697146: @Composable (() -> Unit) = @Composable {
        // Close icon with its own label, a separate instance from the back icon.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
        )
    }
    // End of properties lambda1189697146

    var lambda148953729: @Composable () -> Unit = @Composable { }

    /**
     * Another empty slot; it renders the same as lambda148953729 but is a distinct instance.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    var lambda_226879742: @Composable () -> Unit = @Composable { }
}
