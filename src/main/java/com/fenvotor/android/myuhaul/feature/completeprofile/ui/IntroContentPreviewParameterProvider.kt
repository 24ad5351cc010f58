/*
 * Supplies two fixed title and description string-resource pairs to Compose previews through
 * PreviewParameterProvider, so a preview that uses this provider renders once for each pair.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenvotor.android.myuhaul.core.component.R
import kotlin.sequences.Sequence

class IntroContentPreviewParameterProvider : PreviewParameterProvider<IntroContentPreviewData> {
    override val values: Sequence<IntroContentPreviewData> =
        sequenceOf(
            IntroContentPreviewData(
                title =R.string.add_a_driver_s_license,
                description = R.string.upload_an_image_of_your_drivers_license
            ),
            IntroContentPreviewData(
                title = R.string.add_a_payment_method,
                description = R.string.speed_up_the_checkout_process_by_adding_a_payment_method
            )
        )

    /**
     * Counts the sequence again on every read; with the two entries above it returns 2, one
     * preview per entry.
     */
    override val count: Int
        get() = values.count()
}
