package com.cyvalia.userinterface.ui.mapnavigation

import com.cyvalia.userinterface.ui.mapnavigation.model.UhiAutoCompleteItem

/**
 * Events sent by UhiSearchbar. The caller owns the query and expansion state and must pass any
 * changes back in.
 */
sealed interface UhiSearchbarIntent {
    data class OnQueryChange(val query: String) : UhiSearchbarIntent
    data class OnExpandChange(val isExpanded: Boolean) : UhiSearchbarIntent
    data class OnSearch(val query: String) : UhiSearchbarIntent
    data class OnAutoCompleteItemClick(val uhiAutoCompleteItem: UhiAutoCompleteItem) :
        UhiSearchbarIntent
}
