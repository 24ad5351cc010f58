/*
 * Holds the latest notification message as a StateFlow. Callers push text through
 * updateNotificationFlow, and collectors of notifications see it.
 */
package com.fenvotor.android.myuhaul.di.airship

import com.fenvotor.android.myuhaul.core.data.service.UhiNotificationService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UhiNotificationServiceImpl @Inject constructor(
  private val externalScope: CoroutineScope
) : UhiNotificationService {

  /**
   * Starts as null, and StateFlow skips a message equal to the current one.
   */
  private val _notifications = MutableStateFlow<String?>(null)

  override val notifications: StateFlow<String?> = _notifications.asStateFlow()

  fun updateNotificationFlow(message: String?) {
    // Null is ignored, so once a message is set the flow never goes back to null.
    message ?: return
    // UNDISPATCHED emits on the caller's thread, and StateFlow emit does not suspend, so the value
    // is already set when this call returns.
    externalScope.launch(start = CoroutineStart.UNDISPATCHED) {
      _notifications.emit(message)
    }
  }

}
