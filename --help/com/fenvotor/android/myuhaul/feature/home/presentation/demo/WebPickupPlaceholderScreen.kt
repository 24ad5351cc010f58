package com.fenvotor.android.myuhaul.feature.home.presentation.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorButton

/**
 * Placeholder only. onNavigateUp is the only way off this screen, so the caller must wire it to
 * leave this destination.
 */
@Composable
fun WebPickupPlaceholderScreen(
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .padding(32.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Web Pickup Placeholder Screen")
            // Padding on all sides, not height, so each spacer adds 64dp of vertical gap (32dp
            // above plus 32dp below).
            Spacer(modifier = Modifier.padding(32.dp))
            Text("Will Redirect to a Webview with https://app.example/SelfDispatch/Native/?CustomerGuid={guid]&ContractId={id}&lat={latitude]&long={longitude} when url is ready", textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.padding(32.dp))
            FenvotorButton(
                text = "Return to Dashboard",
                onClick = onNavigateUp
            )
        }
    }


}
