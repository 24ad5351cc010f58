package com.fenvotor.android.myuhaul.core.data.extension

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo

/**
 * Holds no state of its own; only exposes the injected dependencies.
 */
class TrackWebViewCloseViewModel(
    val appStateRepo: AppStateRepo,
    val snowplowManager: SnowplowManager,
) : ViewModel()
