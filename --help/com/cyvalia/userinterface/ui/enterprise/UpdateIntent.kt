package com.cyvalia.userinterface.ui.enterprise

/**
 * Sealed, so a when over intents must cover all three objects or add an else.
 */
sealed interface UpdateIntent {
    data object OnDismiss : UpdateIntent
    data object OnUpdate : UpdateIntent
    data object OnRetryInstall : UpdateIntent
}
