package com.fenvotor.android.myuhaul.core.component.process

import androidx.compose.runtime.Composable

/**
 * Preview content for [ProcessContactInfoField].
 */
internal object ComposableSingletonsProcessContactInfoField {
    /**
     * Previews the field with a default-constructed ContactInfo and a no-op callback.
     */
    val contactInfoFieldPreview: @Composable () -> Unit = {
        ProcessContactInfoField(ContactInfo(), {})
    }
}
