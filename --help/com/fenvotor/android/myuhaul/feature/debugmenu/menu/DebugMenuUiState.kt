package com.fenvotor.android.myuhaul.feature.debugmenu.menu

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.model.DebugSetting

data class DebugMenuUiState(
    val username: String = "",
    val title: String = "",
    val isLoggedIn: Boolean = false,
    val shouldShowLogoutConfirmDialog: Boolean = false,
    val shouldRestartTheApp: Boolean = false,
    val selectedTab: OverrideFeatureTab = OverrideFeatureTab.InDevelopment,
    val impersonateUrl: String? = null,
    val sections: List<Section> = emptyList(),
    val nonSectionDebugItems: List<DebugItem> = emptyList()
) {
    /**
     * Rebuilt on each read. Section items come before non-section items, which decides which match
     * firstOrNull returns.
     */
    val flattenDebugItems: List<DebugItem>
        get() = sections.flatMap { it.debugItems } + nonSectionDebugItems

    val canEditOverride: Boolean
        get() {
            val featureOverrideItem = flattenDebugItems.firstOrNull {
                it.debugSetting == DebugSetting.FeatureToggleOverrides
            }

            // The override value must be a Boolean true, and the user must be logged in. A missing
            // item or non-Boolean value yields false.
            return (featureOverrideItem?.value as? Boolean) == true && isLoggedIn
        }

    val isInDevelopmentTab: Boolean
        get() = selectedTab == OverrideFeatureTab.InDevelopment

    enum class OverrideFeatureTab(val title: Int) {
        InDevelopment(R.string.in_development),
        Released(R.string.released)
    }

    data class Section(
        val title: String,
        val debugItems: List<DebugItem> = emptyList()
    ) {
        /**
         * A section with no items is hidden.
         */
        val shouldShow: Boolean
            get() = debugItems.any { it.debugSetting.isPublic }
    }

    /**
     * Only the first section holding an equal item is changed, and only that item's first
     * occurrence in it. An equal item in the non-section list is replaced too. With no match, the
     * returned state equals this one.
     */
    fun updateDebugItem(debugItem: DebugItem, value: Any): DebugMenuUiState {
        val mutableSections = sections.toMutableList()
        // Lookup uses DebugItem equality, so the passed item must still carry its current value.
        val sectionIndex = mutableSections.indexOfFirst { it.debugItems.contains(debugItem) }

        if (sectionIndex != -1) {
            val section = mutableSections[sectionIndex]
            mutableSections.removeAt(sectionIndex)
            val updatedItems = section.debugItems.toMutableList().apply {
                val index = indexOf(debugItem)
                removeAt(index)
                add(index, debugItem.copy(value = value))
            }

            mutableSections.add(sectionIndex, section.copy(debugItems = updatedItems.toList()))
        }

        val updatedNonSectionDebugItemList = nonSectionDebugItems.toMutableList().apply {
            val index = indexOf(debugItem)
            if (index != -1) {
                removeAt(index)
                add(index, debugItem.copy(value = value))
            }
        }

        return copy(
            sections = mutableSections.toList(),
            nonSectionDebugItems = updatedNonSectionDebugItemList.toList()
        )
    }
}
