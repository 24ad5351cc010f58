package com.fenvotor.android.myuhaul.core.logging

/**
 * Single setter; implementations decide where the given user ID is recorded.
 */
interface CrashlyticsUserRepo {
    fun setUserId(userId: String)
}
