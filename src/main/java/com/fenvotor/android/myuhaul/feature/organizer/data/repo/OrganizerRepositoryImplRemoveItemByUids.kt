/*
 * Deletes organizer items one at a time, with one DAO call per uid.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

internal suspend fun OrganizerRepositoryImpl.removeItemByUids(uids: Set<String>) {
    for (uid in uids) {
        organizerItemDao.removeItemByUid(uid)
    }
}
