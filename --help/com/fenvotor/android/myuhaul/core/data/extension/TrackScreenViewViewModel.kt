package com.fenvotor.android.myuhaul.core.data.extension

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager

/**
 * Holds no state of its own; only exposes both injected managers.
 */
class TrackScreenViewViewModel(
    val snowplowManager: SnowplowManager,
    val airshipManager: AirshipManager
) : ViewModel()
