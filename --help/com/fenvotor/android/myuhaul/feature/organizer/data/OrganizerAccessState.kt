package com.fenvotor.android.myuhaul.feature.organizer.data

/**
 * Six exclusive states combining sign-in status with whether local organizer data exists and which
 * userID it carries.
 */
enum class OrganizerAccessState {
    // User is not signed in and has no local data
    NotSignedInNoData,

    // User is not signed in but has local data
    NotSignedInDataExists,

    // User is signed in and has local data that is not associated with a userID
    SignedInUnassociatedData,

    // User is signed in and has local data associated with their userID
    SignedInAssociatedData,

    // User is signed in and has no local data
    SignedInNoData,

    // User is signed in and when trying to sign in, they have data
    SignInConflictAccountHasData
}
