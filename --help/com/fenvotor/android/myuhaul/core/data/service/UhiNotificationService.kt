package com.fenvotor.android.myuhaul.core.data.service

import kotlinx.coroutines.flow.StateFlow

interface UhiNotificationService {
    /**
     * StateFlow keeps only the latest value, which may be null; equal consecutive values are not
     * re-emitted.
     */
    val notifications: StateFlow<String?>
}
