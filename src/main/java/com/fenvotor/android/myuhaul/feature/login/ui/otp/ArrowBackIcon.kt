/*
 * Renders a dark-blue back-arrow icon as a callable composable object. Clicking the icon runs a
 * handler built from the navigator passed in.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue

class ArrowBackIcon(
    private val navigator: DestinationsNavigator
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The handler is remembered with navigator as its key. Recompositions reuse one instance,
        // and a new one is built only when a different navigator is passed.
        val onBackClick = remember(navigator) {
            NavigateBackLambda(navigator)
        }
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onBackClick),
            tint = darkBlue
        )
    }
}
