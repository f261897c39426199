/*
 * Models a refine drawer's view state as a sealed family of two variants, one of list-based
 * toggles with clear and apply buttons, the other of sort orderings with an apply callback.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRefineDrawerViewState : ViewState {
    /**
     * Each variant overrides this with an empty-string default.
     */
    abstract override val id: String

    /**
     * Both lists default to empty, but the two buttons must always be supplied.
     */
    @Serializable
    data class BrandAndRowToggles(
        override val id: String = "",
        val pribeRo: List<SwiftlyPribeRoViewState> = emptyList(),
        val rowToggles: List<SwiftlyRefineRowToggleViewState> = emptyList(),
        val clearAllButton: SwiftlyRefineClearAllViewState,
        val applyButton: SwiftlyRefineApplyViewState,
    ) : SwiftlyRefineDrawerViewState()

    /**
     * The apply callback receives an ordering; it is stored in the state as a function field.
     */
    @Serializable
    data class SortByOnly(
        override val id: String = "",
        val selectedOrdering: SwiftlyRefineOrderingMethodViewState,
        val availableOrderings: List<SwiftlyRefineOrderingMethodViewState>,
        @Polymorphic
        val onApplyClicked : (SwiftlyRefineOrderingMethodViewState) -> Unit,
    ) : SwiftlyRefineDrawerViewState()
}
