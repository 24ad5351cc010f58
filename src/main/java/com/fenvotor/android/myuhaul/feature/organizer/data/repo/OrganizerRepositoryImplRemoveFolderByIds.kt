/*
 * Deletes each listed folder in turn, first deleting that folder's organizer items through the
 * item DAO when shouldRemoveItems is true.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

internal suspend fun OrganizerRepositoryImpl.removeFolderByIds(
    folderIds: Set<String>,
    shouldRemoveItems: Boolean
) {
    for (folderId in folderIds) {
        if (shouldRemoveItems) {
            organizerItemDao.removeItemsByFolder(folderId = folderId)
        }
        folderDao.removeFolderById(folderId = folderId)
    }
}
