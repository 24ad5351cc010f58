package com.fenvotor.android.myuhaul.core.data.repository

/**
 * Declares no members, so implementing it requires nothing.
 */
interface DynatraceManager
