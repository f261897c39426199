/*
 * Bundles the tabs' view state with the content of the selected tab.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState

data class FlyerTabsContentViewState(
    val tabsViewState: SwiftlyTabsViewState,
    val selectedTabContent: SelectedTabContent
)
