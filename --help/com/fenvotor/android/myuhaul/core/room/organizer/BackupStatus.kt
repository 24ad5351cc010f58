package com.fenvotor.android.myuhaul.core.room.organizer

/**
 * A failed backup is kept apart from one never attempted.
 */
enum class BackupStatus {
    NotBackedUp,
    BackedUp,
    BackupFailed
}
