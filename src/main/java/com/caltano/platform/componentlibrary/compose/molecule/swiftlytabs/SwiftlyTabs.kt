/*
 * Renders a Material 3 TabRow from a SwiftlyTabsViewState. The tab list and selected index come
 * from that state, and the colors come from LocalSwiftlyColors. TabIndicatorContent and
 * TabsContent both receive the same state.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import androidx.compose.runtime.currentComposer
import ui.tabs.TabIndicatorContent
import ui.tabs.TabsContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwiftlyTabs(
    state: SwiftlyTabsViewState,
    modifier: Modifier = Modifier,
) {
    val tabs = state.availableTabs
    val selectedTabIndex = state.selectedTabIndex

    TabRow(
        selectedTabIndex = selectedTabIndex,
        containerColor = LocalSwiftlyColors.current.tabBarTabBarSurface,
        contentColor = LocalSwiftlyColors.current.topNavBarOnTopNavBar,
        indicator = { tabPositions -> TabIndicatorContent(tabsViewState = state)(tabPositions) },
        tabs = {
            TabsContent(tabs, state, modifier).invoke(currentComposer, 0)
        },
    )
}
