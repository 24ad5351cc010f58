package com.fenvotor.android.myuhaul.feature.home.navigation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.core.component.R as ComponentR

// Composable slot contents used by the home navigation host.

internal val firstEmptyContent: @Composable () -> Unit = {}

/**
 * Both resources come from the profile feature's R, not the component library. The string also
 * serves as the icon's accessibility description.
 */
internal val corporateAccountIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_corporate_account),
        stringResource(R.string.corporate_account)
    )
}

internal val secondEmptyContent: @Composable () -> Unit = {}

/**
 * Decorative icon with no content description. Color.Unspecified keeps the drawable's own colours
 * instead of applying the ambient tint.
 */
internal val cartIcon: @Composable () -> Unit = {
    Icon(
        painterResource(ComponentR.drawable.ic_cart),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * No-op slots that accept a String and ignore it.
 */
internal val firstEmptyTextContent: @Composable (String) -> Unit = {}

internal val thirdEmptyContent: @Composable () -> Unit = {}

internal val secondEmptyTextContent: @Composable (String) -> Unit = {}

internal val fourthEmptyContent: @Composable () -> Unit = {}

internal val thirdEmptyTextContent: @Composable (String) -> Unit = {}

internal val fifthEmptyContent: @Composable () -> Unit = {}

internal val fourthEmptyTextContent: @Composable (String) -> Unit = {}

internal val sixthEmptyContent: @Composable () -> Unit = {}

internal val fifthEmptyTextContent: @Composable (String) -> Unit = {}

internal val seventhEmptyContent: @Composable () -> Unit = {}
