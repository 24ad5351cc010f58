package com.fenvotor.android.myuhaul.feature.home.presentation.order

/**
 * Order matters: FeatureToggleCollector reads first as roadside assistance and second as the
 * roadside card.
 */
internal fun combineFeatureToggles(first: Boolean, second: Boolean): Pair<Boolean, Boolean> =
    first to second
