package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerAccessState

/**
 * Returns null when the feature is disabled, otherwise the requested access state.
 */
internal class AccessStateIfEnabled : suspend (OrganizerAccessState, Boolean) -> OrganizerAccessState? {
    override suspend fun invoke(desiredAccessState: OrganizerAccessState, enabled: Boolean): OrganizerAccessState? {
        return if (enabled) desiredAccessState else null
    }
}
