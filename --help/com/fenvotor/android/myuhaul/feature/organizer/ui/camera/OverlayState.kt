package com.fenvotor.android.myuhaul.feature.organizer.ui.camera

/**
 * Adding a value requires updating every exhaustive when over this enum.
 */
enum class OverlayState { QrCode, Text }
