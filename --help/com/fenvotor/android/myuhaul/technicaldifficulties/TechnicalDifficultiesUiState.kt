package com.fenvotor.android.myuhaul.technicaldifficulties

data class TechnicalDifficultiesUiState(
    val isFeatureToggleServiceUp: Boolean = true,
    val isLoading: Boolean = false,

    ) {
    /**
     * With the defaults this is hidden; it shows only once the service is reported down.
     */
    val showTechnicalDifficultiesScreen
        get() = !isFeatureToggleServiceUp
}
