package com.cyvalia.userinterface.singnaturePad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Saving through SignatureState.saver lets the signature survive activity recreation, such as
 * rotation.
 */
@Composable
fun rememberSignatureState(): SignatureState = rememberSaveable(
    saver = SignatureState.saver
) {
    SignatureState()
}
