/*
 * Picker state is either a Skeleton placeholder or Content tabs with one selected; both have an
 * empty id.
 */
package com.caltano.platform.ui.componentCore

sealed class SwiftlyCategoryPickerViewState : ViewState {
    override val id: String = ""

    data object Skeleton : SwiftlyCategoryPickerViewState()

    data class Content(
        val selectedTabId: String,
        val tabs: List<SwiftlyCategoryTabViewState>,
    ) : SwiftlyCategoryPickerViewState() {
        init {
            // Throws IllegalArgumentException when no tab matches selectedTabId, so an empty tabs
            // list always fails.
            require(tabs.any { tab -> tab.id == selectedTabId })
        }
    }
}
