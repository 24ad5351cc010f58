package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import Ja.Y3_2
import Y0.Y5_2
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.feature.organizer.R

internal object ComposableSingletonsBelongingAdditionalInformationSectionKt {
    /**
     * Stored once as a lambda, so every use shares this instance.
     */
    internal val descriptionHintContent: @Composable () -> Unit = {
        Y5_2.b(
            Y3_2.c(R.string.contained_item_desciription_hint)
        )
    }
}
