package com.fenvotor.android.myuhaul.feature.truckshare.presentation

/**
 * One phase at a time; ERROR is its own phase, not a flag on another.
 */
enum class SelfieState { READY, TAKING, CONFIRM, ERROR }
