/*
 * Render state for the shopping-list search screen, which pairs the framework's common and
 * screen-level view states with the search bar's own view state.
 */
package com.caltano.platform.ui.shoppinglist.search

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/**
 * Names itself as ScreenViewState's type argument, so that interface's generic members are typed
 * to this class.
 */
data class ShoppingListSearchScreenViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val searchBarViewState: SwiftlySearchBarViewState,
) : ScreenViewState<ShoppingListSearchScreenViewState>
