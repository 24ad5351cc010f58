/*
 * Pairs an OrganizerItemType with an integer count.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType

data class OrganizerListType(val count: Int, val type: OrganizerItemType)
