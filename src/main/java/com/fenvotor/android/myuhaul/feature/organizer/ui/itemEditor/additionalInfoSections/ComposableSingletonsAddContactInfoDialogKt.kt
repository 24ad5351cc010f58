/*
 * Stores composable lambdas as fixed values in one object, so each lambda is built once and the
 * same instance is reused on every use. Two of them are Cancel and Save button labels with their
 * own text colours. The other two render the phone and email contact forms with empty text and
 * callbacks that do nothing.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue

internal object ComposableSingletonsAddContactInfoDialogKt {
    /**
     * The RowScope receiver means this lambda can only be called inside a row, such as a button's
     * content slot.
     */
    internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.cancel),
            color = fenvotor_black
        )
    }

    internal val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.save),
            color = DarkBlue
        )
    }

    /**
     * The input is fixed to empty text and the MOBILE phone type. Both callbacks ignore what they
     * receive, so typing here never changes any state.
     */
    internal val phoneFormContent: @Composable () -> Unit = {
        AddContactPhoneForm("", {}, PhoneType.MOBILE, {})
    }

    internal val emailFormContent: @Composable () -> Unit = {
        AddContactEmailForm("", {})
    }
}
