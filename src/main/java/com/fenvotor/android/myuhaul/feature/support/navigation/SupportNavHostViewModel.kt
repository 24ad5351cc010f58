/*
 * Exposes whether native live chat is enabled as state held by the ViewModel, for the support
 * navigation host.
 */
package com.fenvotor.android.myuhaul.feature.support.navigation

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.extension.stateInVM

internal class SupportNavHostViewModel(
    val featureManager: FeatureManager
) : ViewModel() {
    /**
     * The false argument is passed to stateInVM alongside the feature flag source.
     */
    val isNativeLiveChatEnabled = stateInVM(featureManager.isFeatureEnabled(FeatureItem.NativeLiveChat), false)
}
