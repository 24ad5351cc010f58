/*
 * Sets the UI state's new-inbox flag from each inbox count. It is true when the unread count is
 * above zero, and false at zero or below.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.core.data.repository.InboxCount
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UnreadCountCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<InboxCount> {
    override suspend fun emit(value: InboxCount) {
        model._uiStateFlow.update { it.copy(isNewInbox = value.unreadCount > 0) }
    }
}
