package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.organizer.R

/**
 * Each lambda is stored once in this object, so every caller shares the same instance instead of
 * building a new lambda on each use.
 */
object ComposableSingletonsOrganizerItemEditorKt {
    /**
     * Empty composable content.
     */
    val lambda1: @Composable () -> Unit = {}

    /**
     * Title text for adding a new item.
     */
    val lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.add_new_item),
            style =
                fenvotorTypography.titleLarge.copy(
                    fontWeight = FontWeight.Bold,
                ),
        )
    }

    /**
     * Content of the save text button.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.save),
            style = fenvotorTypography.titleMedium,
        )
    }
}
