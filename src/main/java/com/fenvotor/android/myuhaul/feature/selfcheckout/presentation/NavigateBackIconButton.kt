/*
 * Composable slot content that draws a back-arrow icon button and calls the supplied onBack
 * callback on each tap. Because it implements @Composable () -> Unit, an instance can be passed
 * directly wherever a composable lambda is expected, such as a navigation-icon slot.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class NavigateBackIconButton(private val onBack: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        IconButton(
            onClick = {
                onBack()
            },
            content = {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            },
        )
}
