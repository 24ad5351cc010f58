package com.fenvotor.android.myuhaul.core.component.mlkit

/**
 * Reasons the first face counts as obstructed; Unknown marks an overlap not otherwise classified.
 */
enum class Blocker {
    Hat,
    Glasses,
    Clothes,
    MultiPeople,
    Unknown,
    FaceBlocked,
}
