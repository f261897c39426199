/*
 * Describes what the search options screen renders: the shared view state, the options section,
 * the current query and whether options are visible.
 */
package com.caltano.platform.ui.shoppinglist.searchoptions

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState

data class ShoppingListSearchOptionsViewState(
    override val commonViewState: CommonViewState,
    val optionsSectionViewState: SwiftlySectionViewState,
    val searchQuery: String,
    val showOptions: Boolean,
) : ViewStateCommon<ShoppingListSearchOptionsViewState> {
}
