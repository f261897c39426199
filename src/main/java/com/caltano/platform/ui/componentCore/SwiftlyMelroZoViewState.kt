package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/**
 * The member sheet: the member card, then the horizontal lists in order, then an optional footer.
 */
data class SwiftlyMelroZoViewState(
    override val id: String,
    val memberCard: SwiftlyMemberCardViewState,
    val footer: SemanticText?,
    val isSkeleton: Boolean,
    val horizontalLists: List<SwiftlyHorizontalListViewState>,
) : ViewState {
    val memberCardViewState: SwiftlyMemberCardViewState = memberCard
    val footerText: SemanticText? = footer
    val horizontalListViewStates: List<SwiftlyHorizontalListViewState> = horizontalLists
}
