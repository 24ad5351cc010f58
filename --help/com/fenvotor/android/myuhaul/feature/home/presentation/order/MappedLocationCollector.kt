package com.fenvotor.android.myuhaul.feature.home.presentation.order

import kotlinx.coroutines.flow.FlowCollector

class MappedLocationCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        // Null and empty lists both emit false; any element, even null, emits true.
        downstream.emit(!value.isNullOrEmpty())
    }
}
