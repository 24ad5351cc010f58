/*
 * Keeps the contact-us screen's fixed composable pieces, a back icon and a list spacer, as
 * top-level lambda values, and re-exposes them through an object's numbered fields. Those fields
 * take the top-level references when the object is first accessed, so both names yield the same
 * lambda instance.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.contactUS

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object `ComposableSingletons$ContactUsScreenKt` {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: (@Composable () -> Unit) = contactUsBackIcon

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2: (@Composable LazyItemScope.() -> Unit) = contactUsItemSpacer
}

// Black back-arrow navigation icon for the contact-us top bar.
internal val contactUsBackIcon: (@Composable () -> Unit) =
    @Composable {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null, tint = Color.Black)
    }

// 12dp vertical gap used as a list item.
internal val contactUsItemSpacer: (@Composable LazyItemScope.() -> Unit) = @Composable {
    // The LazyItemScope receiver lets this lambda be passed straight in as the content of a lazy
    // list item.
    Spacer(modifier = Modifier.height(12.dp))
}
