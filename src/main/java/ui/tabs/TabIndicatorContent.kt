/*
 * Draws the Material 3 secondary indicator under the selected tab. It is offset to that tab's
 * measured position, inset by the same amount on both sides, and colored with the theme's active
 * tab color.
 */
package ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState

class TabIndicatorContent(
    private val tabsViewState: SwiftlyTabsViewState
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Drawing is skipped when the selected index is not below the number of measured
        // positions, for example index 3 with three tabs, so the list lookup stays in range.
        if (tabsViewState.selectedTabIndex < tabPositions.size) {
            TabRowDefaults.SecondaryIndicator(
                modifier = with(TabRowDefaults) {
                    // tabIndicatorOffset is a member extension of TabRowDefaults, so it is only
                    // reachable inside this with block.
                    Modifier.tabIndicatorOffset(tabPositions[tabsViewState.selectedTabIndex])
                }
                    .padding(
                        start = SwiftlySpacing.indicatorInset,
                        end = SwiftlySpacing.indicatorInset
                    ),
                color = LocalSwiftlyColors.current.tabBarTabBarActive
            )
        }
    }
}
