package com.fenvotor.android.myuhaul.core.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AppFreshStartRepo {
    /**
     * Starts false. Setting the current value again emits nothing, since StateFlow skips equal
     * values.
     */
    private val _appFreshStart = MutableStateFlow(false)
    val appFreshStart = _appFreshStart.asStateFlow()

    fun setAppGoThroughOnCreate(onCreate: Boolean) {
        _appFreshStart.update { onCreate }
    }
}
