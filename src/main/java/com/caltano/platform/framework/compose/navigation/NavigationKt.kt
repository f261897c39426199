/*
 * Sets up the app's root navigation host and routes context-switch events into it. The composable
 * remembers one navigation state for the root graph, one for the tabs graph and one per distinct
 * tab or root context. It bundles them into AppNavigationContextState and hands them to the
 * NavHost builder. A launched effect collects switch events, resolves each to a destination,
 * records it on that context's state and calls switchContext. Non-tab contexts navigate the root
 * controller to "root/<route>"; tab contexts go through switchTabContext, which shows the tabs
 * host first and then navigates the tabs controller.
 */
@file:JvmName("NavigationKt")

package com.caltano.platform.framework.compose.navigation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import androidx.navigation.compose.NavHost
import app.deferred.bn.NavHostBuilderLambda
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import kotlinx.coroutines.flow.first

@Composable
public fun Navigation(
    navigationConfigurationHelper: NavigationConfigurationHelper,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    navigationEventHandler: NavigationEventHandler,
    badgeNotificationChannel: DefaultBadgeNotificationChannel,
    finishNavigation: () -> Unit,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Root graph state; its controller drives the NavHost below and every non-tab context switch.
    val mainNavigation = rememberNavigationContextState(startDestination = "root")

    // Start route of the tabs graph is the first bottom tab's start route with a "tabs/" prefix,
    // e.g. "home" gives "tabs/home". With no tabs, or no config for that tab, it becomes
    // "tabs/tabs".
    val tabNavigation = rememberNavigationContextState(
        if (navigationConfigurationHelper.navigationContextRegistry.bottomTabContexts.isEmpty()) {
            "tabs"
        } else {
            navigationConfigurationHelper.navigationContextConfigMap[navigationConfigurationHelper.navigationContextRegistry.bottomTabContexts.first()]?.startDestination?.route
                ?: "tabs"
        }.createTabRoute()
    )

    // Tab contexts come first, then root contexts. distinct drops a context listed in both, and
    // the LinkedHashMap keeps that order. A context missing from the config map throws during
    // composition.
    val navigationStates =
        (navigationConfigurationHelper.navigationContextRegistry.bottomTabContexts + navigationConfigurationHelper.navigationContextRegistry.rootContexts)
            .distinct()
            .associateWithTo(LinkedHashMap()) {
                rememberNavigationContextState(
                    navigationConfigurationHelper.navigationContextConfigMap[it]?.startDestination?.name
                        ?: throw IllegalArgumentException("ContextConfig not found for $it")
                )
            }

    val navigationContexts =
        AppNavigationContextState(mainNavigation, tabNavigation, navigationStates)

    // Keyed on Unit, so one collector runs for as long as this composable stays composed. Events
    // for a context without a config or a state are dropped.
    LaunchedEffect(Unit) {
        navigationContextSwitcher.contextSwitchEvents.collect { (navigationContext, event, finishOtherContexts) ->
            val contextConfig =
                navigationConfigurationHelper.navigationContextConfigMap[navigationContext]
                    ?: return@collect
            val contextNavigationState =
                navigationContexts.navigationContexts[navigationContext] ?: return@collect

            // For an external event, its context start event wins and its deeplink start event is
            // the fallback. A tab context with no event uses the tab's default start event.
            // Otherwise the event itself is used, which may be null.
            val startEvent = when {
                event is TordaTecExternalEvent -> event.contextStartEvent
                    ?: event.deeplinkStartEvent

                contextConfig is TabNavigationContextConfig && event == null -> contextConfig.defaultStartEvent
                else -> event
            }

            // Nothing happens when there is no start event or the config maps it to no
            // destination.
            val destination = startEvent?.let { contextConfig.getDestination(it) }

            if (destination != null) {
                // The state is updated before navigating. pendingEvent keeps the original event,
                // not the derived start event.
                contextNavigationState.startDestination = destination.name
                contextNavigationState.pendingEvent = event

                switchContext(
                    navigationContext,
                    navigationConfigurationHelper,
                    navigationContexts,
                    destination,
                    finishOtherContexts
                )
            }
        }
    }

    // Tab contexts start inside the tabs host; any other context starts at its own root route.
    val startDestination =
        if (!navigationConfigurationHelper.navigationContextRegistry.bottomTabContexts.contains(
                navigationConfigurationHelper.startNavigationContext
            )
        ) {
            // A non-tab start context with no config falls back to "tabs".
            navigationConfigurationHelper.navigationContextConfigMap[navigationConfigurationHelper.startNavigationContext]
                ?.startDestination
                ?.let { createRoute(it.route) }
                ?: "tabs"
        } else {
            "tabs"
        }

    NavHost(
        navController = mainNavigation.navController,
        startDestination = startDestination,
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        route = "root",
        builder = remember(
            navigationConfigurationHelper,
            navigationContextSwitcher,
            navigationContexts,
            badgeNotificationChannel,
            navigationEventHandler,
            finishNavigation,
        ) {
            NavHostBuilderLambda(
                navigationConfigurationHelper,
                navigationContextSwitcher,
                navigationContexts,
                badgeNotificationChannel,
                navigationEventHandler,
                finishNavigation,
            )
        },
    )
}

/**
 * Tab contexts are handed to switchTabContext. Every other context navigates the root controller
 * to "root/<destination route>".
 */
private suspend fun switchContext(
    navigationContext: NavigationContext,
    navigationConfigurationHelper: NavigationConfigurationHelper,
    navigationContexts: AppNavigationContextState,
    destination: NavigationDestination,
    finishOtherContexts: Boolean,
) {
    val navigationContextState = navigationContexts.rootNavigation

    if (navigationConfigurationHelper.navigationContextRegistry.bottomTabContexts.contains(
            navigationContext
        )
    ) {
        val contextConfig =
            navigationConfigurationHelper.navigationContextConfigMap[navigationContext]
        if (contextConfig is TabNavigationContextConfig) {
            switchTabContext(
                navigationContexts,
                destination,
                contextConfig.route
            )
        } else {
            // Thrown inside the collector in Navigation, so the collecting coroutine does not
            // continue past it.
            throw IllegalArgumentException("NavigationContext $navigationContext is not configured as a bottom tab.")
        }
    } else {
        val route = createRoute(destination.route)

        // If the root controller has no entry yet, the target route is made the graph's start
        // destination.
        if (navigationContextState.navController.currentBackStackEntry == null) {
            navigationContextState.navController.graph.setStartDestination(route)
        }

        if (finishOtherContexts) {
            // Clears the whole root back stack, including its start entry, so the new context ends
            // up as the only entry.
            navigationContextState.navController.popBackStack(navigationContextState.navController.graph.startDestinationId, inclusive = true)
        }

        navigationContextState.navController.navigate(route)
    }
}

/**
 * Either seeds the tabs graph and shows it, or waits for the tabs host and then switches tabs,
 * saving and restoring per-tab state.
 */
private suspend fun switchTabContext(
    navigationContexts: AppNavigationContextState,
    destination: NavigationDestination,
    startDestinationRoute: String,
) {
    val tabNavigationContextState = navigationContexts.tabNavigation
    val navigationContextState = navigationContexts.rootNavigation

    // The tabs controller has no entry, so the tabs host has not been shown yet. The requested
    // route becomes its start destination and the root navigates to "tabs", which needs no further
    // tab navigation.
    if (tabNavigationContextState.navController.currentBackStackEntry == null) {
        if (navigationContextState.navController.currentBackStackEntry == null) {
            navigationContextState.navController.graph.setStartDestination("tabs")
        }
        tabNavigationContextState.startDestination = destination.route.createTabRoute()
        navigationContextState.navController.navigate("tabs")
        return
    }

    // The tabs host counts as showing when the root's current route starts with "tabs".
    val isNavigatedToTabs =
        navigationContextState.navController.currentBackStackEntry?.destination?.route?.startsWith("tabs") ?: false

    if (!isNavigatedToTabs) {
        // First tries to pop back to an existing "tabs" entry. If the node is absent or the pop
        // fails, it navigates to "tabs" instead.
        if (navigationContextState.navController.graph.findNode("tabs")
                ?.let { navigationContextState.navController.popBackStack(it.id, false) } != true
        ) {
            navigationContextState.navController.navigate("tabs")
        }
        // Suspends until the tab state emits true, so the tabs controller is only used once it
        // reports ready.
        tabNavigationContextState.state.first { status -> status == true }
    }

    val route = destination.route.createTabRoute()
    val startRoute = startDestinationRoute.createTabRoute()

    // An unknown target falls back to the route passed from the tab config, e.g. a missing
    // "tabs/detail" becomes "tabs/home".
    val hasRoute = tabNavigationContextState.navController.findDestination(route) != null

    tabNavigationContextState.navController.navigate(
        if (hasRoute) route else startRoute,
        navOptions {
            // Pops to the tabs graph's start and saves the popped tab's state. It also avoids a
            // duplicate top entry and restores any state saved for the target.
            this.popUpTo(tabNavigationContextState.navController.graph.findStartDestination().id) {
                saveState = true
            }
            this.launchSingleTop = true
            this.restoreState = true
        }
    )
}

/** The route of a context's destination in the root graph. */
internal fun createRoute(route: String): String = "root/$route"

/** The route of a tab's destination in the tabs graph. */
fun String.createTabRoute(): String = "tabs/$this"
