/*
 * Maps each PhoneType to its title string resource. The when lists every constant with no else
 * branch, so a new constant needs its own branch here.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.additionalInfoSections

import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType
import com.fenvotor.android.myuhaul.feature.organizer.R

val PhoneType.titleResId: Int
    get() = when (this) {
        PhoneType.MOBILE -> R.string.photo_type_mobile
        PhoneType.HOME -> R.string.photo_type_home
        PhoneType.WORK -> R.string.photo_type_work
    }
