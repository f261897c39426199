/*
 * Renders one bottom-navigation item per tab config, in list order, inside the bottom bar's row.
 * The class is itself a (RowScope, Composer, Int) -> Unit, so its invoke can be handed over as row
 * content and then runs Items with the given composer. Items reads badge counts from the badge
 * channel as state. For each tab it works out whether the tab is selected from the tab nav
 * controller's current back stack. It then builds the item's icon, label and click handler from
 * that tab's config.
 */
package app.deferred.bn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.createTabRoute
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import com.caltano.platform.util.testTag.TestTag

/**
 * Renders the [BottomNavigationItem]s of the bottom navigation bar.
 *
 * One item is rendered per supplied [tabConfigs] entry.  Selection is derived from the
 * current navigation context's back-stack hierarchy.
 */
internal class BottomNavigationItemsContent(
    private val badgeChannel: DefaultBadgeNotificationChannel,
    private val tabConfigs: ArrayList<TabNavigationContextConfig>,
    private val contextState: NavigationContextState,
    private val switcher: DefaultNavigationContextSwitcher,
) : (RowScope, Composer, Int) -> Unit {

    // The Java tab bar hands this to rememberComposableLambda, which calls it in the compiled form
    // of a RowScope.() -> Unit.
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Items is wrapped in a composable lambda so that it runs with the composer and change
        // flags passed to invoke.
        val content: @Composable RowScope.() -> Unit = { Items(this) }
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    @Composable
    /**
     * Renders all tab items into [scope] (a `RowScope` provided by `BottomNavigation`).
     */
    fun Items(scope: RowScope) {
        // The state is null until the channel's flow emits, and TabBarIconContent shows no badge
        // while it is null.
        val badges = badgeChannel.badgeCounts.collectAsState(initial = null)
        tabConfigs.forEachIndexed { _, config ->
            val route = config.startDestination.route.createTabRoute()
            // A tab is selected when any destination in the current entry's hierarchy has a route
            // exactly equal to the tab route, with case counting. With no back-stack entry, no tab
            // is selected.
            val selected = contextState.navController.currentBackStackEntryAsState().value
                ?.destination?.hierarchy?.any { it.route.equals(route, ignoreCase = false) } ?: false

            // Keyed on switcher and config, so recompositions reuse the click handler and a new
            // one is built only if either key changes.
            val switchToTab = remember(switcher, config) { TabSwitchOrMessageFormatter(0, switcher, config) }
            // With alwaysShowLabel false, the label shows only on the selected item.
            scope.BottomNavigationItem(
                selected = selected,
                onClick = { switchToTab.invoke() },
                icon = { TabBarIconContent(selected, config, badges)() },
                modifier = Modifier.testTag(TestTag.BottomNavigationItem),
                enabled = true,
                label = { BottomNavItemLabelContent(config, selected).invoke(currentComposer, 0) },
                alwaysShowLabel = false,
                selectedContentColor = LocalSwiftlyColors.current.tabBarTabBarActive,
                unselectedContentColor = LocalSwiftlyColors.current.tabBarTabBarInactive,
            )
        }
    }
}
