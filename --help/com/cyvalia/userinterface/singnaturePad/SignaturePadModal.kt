package com.cyvalia.userinterface.singnaturePad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvalia.userinterface.hybrid.HybridRequest
import androidx.compose.ui.graphics.ImageBitmap

/**
 * The top bar and the pad get the same state, so the check button returns what was drawn on the
 * pad.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignatureBottomSheet(
    request: HybridRequest.PaymentTerminal.LaunchSignaturePad,
    config: SignaturePadConfig = SignaturePadConfig(),
    state: SignatureState = rememberSignatureState(),
    onDismissRequest: () -> Unit,
    onComplete: (x: ImageBitmap?) -> Unit,
    onCancelClick: () -> Unit
) {
    // Swiping the sheet away or tapping outside it calls onDismissRequest, while the close icon
    // calls onCancelClick, so callers can tell the two apart.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        containerColor = config.backGroundColor,
    ) {
        Column(Modifier) {
            SignatureTopBar(
                state = state,
                title = request.input.message,
                onComplete = onComplete,
                onCancelClick = onCancelClick
            )
            SignaturePad(
                config = config,
                state = state,
            )
        }
    }
}


@Composable
fun SignaturePadScreen(
    title: String? = null,
    config: SignaturePadConfig = SignaturePadConfig(),
    state: SignatureState = rememberSignatureState(),
    onDismissRequest: () -> Unit,
    onComplete: (x: ImageBitmap?) -> Unit
) {
    // Unlike the bottom sheet, the full screen also locks orientation while it is shown.
    LockScreenOrientation(0)
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(config.backGroundColor),
        topBar = {
            SignatureTopBar(
                state = state,
                title = title,
                onComplete = onComplete,
                onCancelClick = onDismissRequest
            )
        }
    ) { paddingValues ->
        SignaturePad(
            Modifier.padding(paddingValues),
            config,
            state,
        )
    }
}

@Composable
private fun SignatureTopBar(
    state: SignatureState,
    title: String?,
    onComplete: (x: ImageBitmap?) -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth(),
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(SignaturePadHorizontalPadding.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onCancelClick) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
            // A null or blank title leaves only the two buttons, which SpaceBetween pushes to
            // opposite edges.
            if (!title.isNullOrBlank()) {
                Text(text = title, modifier = Modifier)
            }
            // Keyed on onComplete and state so the check button keeps one callback across
            // recompositions; state.signature is read when tapped, not when composed.
            val done = remember(onComplete, state) {
                { onComplete(state.signature) }
            }
            IconButton(
                onClick = done,
            ) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        }
        HorizontalDivider(modifier = Modifier.padding(top = 4.dp))
    }
}
