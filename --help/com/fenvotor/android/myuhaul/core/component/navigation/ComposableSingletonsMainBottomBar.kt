package com.fenvotor.android.myuhaul.core.component.navigation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.fenvotor.android.myuhaul.core.component.R

/**
 * Each tab's icon content is kept as one shared composable lambda, so a single instance is reused
 * instead of being rebuilt on every recomposition.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsMainBottomBar {

    @JvmField
    val lambda_1: @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming") @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.bottom_nav_ic_home), stringResource(R.string.bottom_nav_home))
    }

    @JvmField
    val lambda_2: @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming") @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.bottom_nav_ic_location), stringResource(R.string.bottom_nav_location))
    }

    @JvmField
    val lambda_3: @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming") @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.bottom_nav_ic_tools), stringResource(R.string.bottom_nav_tools))
    }

    @JvmField
    val lambda_4: @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming") @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.bottom_nav_ic_support), stringResource(R.string.bottom_nav_support))
    }

    @JvmField
    val lambda_5: @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming") @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.bottom_nav_ic_profile), stringResource(R.string.bottom_nav_profile))
    }
}
