/*
 * Builds a user-created (non-system) tag with the given name, stores it through the generic DAO,
 * and returns the new tag's uid.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import com.fenvotor.android.myuhaul.core.room.BaseDao
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerTagEntity
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.addTagEntity(
    name: String,
    tagDao: BaseDao<OrganizerTagEntity>,
): String {
    // Create and insert tag
    val newTag = OrganizerTagEntity(
        name = name,
        isSystemTag = false,
    )

    tagDao.insert(newTag)
    // The uid comes from the entity built above, not from anything insert returns.
    return newTag.uid
}
