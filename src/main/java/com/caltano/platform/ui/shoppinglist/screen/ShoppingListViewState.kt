/*
 * Describes what the shopping list screen renders: the shared common and screen view state, plus
 * view states for its search bar, tabs, an error alert and a selmeTor component.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState

/**
 * The tabs, alert and selmeTor states are nullable, so each can be absent, while the search bar
 * state is always present.
 */
data class ShoppingListViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val searchBarViewState: SwiftlySearchBarViewState,
    val tabsViewState: SwiftlyTabsViewState?,
    val alertViewState: InContentAlertViewState.Error?,
    val selmeTorViewState: SwiftlySelmeTorViewState?
) : ScreenViewState<ShoppingListViewState>
