package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import Ja.Y3_2
import Y0.Y5_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.feature.organizer.R
import v1.q_2

internal object ComposableSingletonsAddContactInfoDialogKt {
    /**
     * Each button content is built once here and shared. Cancel and save differ only in label text
     * and color.
     */
    internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Y5_2.b(
            Y3_2.c(R.string.cancel),
            color = fenvotor_black
        )
    }

    internal val saveButtonContent: @Composable RowScope.() -> Unit = {
        Y5_2.b(
            Y3_2.c(R.string.save),
            color = q_2.f
        )
    }

    /**
     * Gets an empty value, no-op callbacks and MOBILE, so typing here never changes any state.
     */
    internal val phoneFormContent: @Composable () -> Unit = {
        AddContactPhoneForm("", {}, PhoneType.MOBILE, {})
    }

    internal val emailFormContent: @Composable () -> Unit = {
        AddContactEmailForm("", {})
    }
}
