package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.detailSections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds shared composable lambdas that draw nothing, grouped by section.
 */
object ComposableSingletons {

    /**
     * One lambda takes a RowScope receiver and the others take none. All have empty bodies.
     */
    object BelongingsDetailSectionKt {

        // Lambdas
        internal val lambda_24538575: @Composable (RowScope.() -> Unit) =
            @Composable {
            }

        // Lambdas
        internal val lambda_352035049: @Composable (() -> Unit) = @Composable {
        }

        // Lambdas
        internal val lambda_1591936856: @Composable (() -> Unit) = @Composable {
        }

        // Lambdas
        internal val lambda_482250012: @Composable (() -> Unit) = @Composable {
        }
    }
}
