package com.fenvotor.android.myuhaul.feature.location.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable

class SelectionState<T>(private val initialSelection: T? = null) {
    private val _selected = mutableStateMapOf<T, Boolean>().apply {
        initialSelection?.let { put(it, true) }
    }

    /**
     * Passes no initial selection, so a state rebuilt by the saver has none, and reset() on it
     * clears every entry.
     */
    constructor(selectedServices: List<T>) : this() {
        selectedServices.forEach { service ->
            _selected[service] = true
        }
    }

    val selectedServices: Map<T, Boolean>
        get() = _selected.toMap()

    val isAnyServiceSelected by derivedStateOf { _selected.isNotEmpty() }

    fun toggle(service: T) {
        if (_selected.contains(service)) {
            _selected.remove(service)
        } else {
            _selected[service] = true
        }
    }

    // Clears the selection and restores the initial selection, if any.
    fun reset() {
        _selected.clear()
        initialSelection?.let { _selected[it] = true }
    }

    companion object {
        /**
         * Only keys are saved: every stored value is true, so presence in the map alone marks a
         * service as selected.
         */
        fun <T : Any> Saver(): Saver<SelectionState<T>, Any> = listSaver(
            save = { selectionState -> selectionState._selected.keys.toList() },
            restore = { savedList -> SelectionState(savedList) }
        )
    }
}

@Composable
fun <T : Any> rememberSelectionState(initialSelected: T? = null): SelectionState<T> {
    return rememberSaveable(saver = SelectionState.Saver<T>()) {
        SelectionState(initialSelected)
    }
}
