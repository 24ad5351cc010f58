/*
 * Exposes two streams to the bottom navigation bar, both owned by injected services: whether to
 * show the profile tab, and a nullable notification string.
 */
package com.fenvotor.android.myuhaul.core.component.navigation

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.service.UhiNotificationService
import com.fenvotor.android.myuhaul.local.CustomerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
public class NavigationBarViewModel @Inject constructor(
    private val customerManager: CustomerManager,
    notificationService: UhiNotificationService,
) : ViewModel() {
    /**
     * Both flows are passed through unchanged, so the view model adds no state of its own.
     */
    public val showProfileTab: StateFlow<Boolean> = customerManager.showProfileTab
    public val notifications: StateFlow<String?> = notificationService.notifications
}
