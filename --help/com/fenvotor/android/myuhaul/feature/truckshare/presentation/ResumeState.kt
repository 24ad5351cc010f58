package com.fenvotor.android.myuhaul.feature.truckshare.presentation

/**
 * NONE is the only value that names no step to resume to.
 */
enum class ResumeState {
    NONE,
    RESUME_TO_HEADSHOT,
    RESUME_TO_DRIVER_LICENSE
}
