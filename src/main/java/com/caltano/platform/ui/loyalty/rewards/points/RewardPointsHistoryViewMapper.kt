/*
 * Builds the tab bar state for the reward points history screen: one tab per
 * RewardPointsHistorySelectedTabContent entry, labelled through the string provider, with the
 * model's selected tab marked by its ordinal.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.TabInfo

fun RewardPointsHistoryModelState.tabsViewState(
    strings: SwiftlyStringProvider,
    onTap: ((Int) -> Unit)? = null
): SwiftlyTabsViewState {
    return SwiftlyTabsViewState(
        availableTabs = RewardPointsHistorySelectedTabContent.entries.map { tab ->
            TabInfo(
                id = tab.ordinal,
                name = when (tab) {
                    RewardPointsHistorySelectedTabContent.HISTORY -> strings.string(Strings.points_history_history_tab)
                    RewardPointsHistorySelectedTabContent.EXPIRATION -> strings.string(Strings.points_history_expiration_tab)
                }
            )
        },
        selectedTabIndex = selectedTab.ordinal,
        onTap = onTap ?: {}
    )
}
