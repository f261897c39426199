/*
 * Holds the state for a row of tabs: the tabs, which index is selected, a skeleton flag, and a tap
 * callback.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * onTap receives the index of the tapped page and does nothing by default.
 */
@Serializable
data class SwiftlyTabsViewState(
    override val id: String = "",
    val availableTabs: List<TabInfo>,
    val selectedTabIndex: Int,
    val skeleton: Boolean = false,
    @Polymorphic val onTap: (pageIndex: Int) -> Unit = {}
): ViewState
