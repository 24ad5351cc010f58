package com.fenvotor.android.myuhaul.profile.screen.inbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.R
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar

/**
 * The message centre (bell icon on the home app bar, profile inbox row, deep link .../compose/inbox).
 * Messages arrive through the Airship message centre, which has no messages without it.
 */
@Composable
fun InboxScreen(
    bottomBar: @Composable () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = { FenvotorTextAppBar(title = stringResource(R.string.inbox), onBack = onBack) },
        bottomBar = bottomBar,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.inbox_empty))
        }
    }
}
