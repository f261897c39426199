package com.caltano.platform.framework.compose.navigation

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

/**
 * Adds a destination to this graph that hosts a nested navigation context in its own [NavHost].
 *
 * The route of the destination is "[parentRoute]/<route of the start destination>". When the
 * destination is shown, the [BaseNavigationRouter] of the context is started with the pending event
 * of [navigationContextState] or, if there is none, with the default start event of
 * [navigationContextConfig]. The navigation events of the router are then passed to
 * [navigationEventHandler].
 *
 * @param parentRoute the route of the nested [NavHost].
 * @param navigationContextConfig [NavigationContextConfig] that defines the properties of this flow.
 * @param navigationContextSwitcher [DefaultNavigationContextSwitcher] providing the router of the context.
 * @param navigationContextState [NavigationContextState] of this flow.
 * @param navigationEventHandler [NavigationEventHandler] routing the navigation events of the nested flow.
 * @param onFinished called with the last [NavigationEvent] once the navigation stack of the nested
 * router is empty, together with the router's cancellation flag.
 * @param content lambda that defines the destinations inside this nested flow.
 */
fun NavGraphBuilder.navigationContextComposable(
    parentRoute: String,
    navigationContextConfig: NavigationContextConfig,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    navigationContextState: NavigationContextState,
    navigationEventHandler: NavigationEventHandler,
    onFinished: (NavigationEvent, Boolean) -> Unit,
    content: NavGraphBuilder.(navigationRouter: BaseNavigationRouter) -> Unit,
) {
    val route = "${parentRoute}/${navigationContextConfig.startDestination.route}"
    composable(route) {
        val navigationContext = navigationContextConfig.navigationContext
        val navigationRouter = navigationContextSwitcher.getNavigationRouter(navigationContext)

        val navController = forgettableNavController()

        val navigated = remember { mutableStateOf(false) }

        // Keyed on the controller, so the listener is removed when this destination leaves
        // composition or the controller changes, and the router never gets changes twice.
        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                navigationRouter.onDestinationChanged(destination.route)
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }

        // Keyed on Unit, so this runs once each time the destination enters composition; the
        // collect below suspends until it leaves.
        LaunchedEffect(Unit) {
            if (navigationRouter.isStarted().not()) {
                // Just started navigation.
                startNavigationRouter(
                    navigationContextConfig,
                    navigationContextState,
                    navigationRouter,
                    navigationContext,
                    navigationContextSwitcher,
                )
                // A start that pushed no screen (a flyer's link shows its page as the start
                // destination) leaves the NavHost as it is: the next screen pushed is a new one.
                if (navigationRouter.fullNavigationStackSize == 0) navigated.value = true

                if (navigationContextConfig.startDestination.name != navigationContextState.startDestination) {
                    // The initial event didn't lead right to the first destination.
                    navigated.value = true
                    // Removes the start destination, inclusive, so it is not left beneath the
                    // destination the initial event leads to.
                    navController.popBackStack(
                        destinationId = navController.graph.findStartDestination().id,
                        inclusive = true,
                        saveState = false
                    )
                }
            } else { // the router has already been started
                // On re-entry the router's events are forwarded from the first one, as the nested
                // stack is already in use.
                navigated.value = true
                if (navigationContextState.startDestination != navigationContextConfig.startDestination.name) {
                    // the initial event didn't lead right to the first destination
                    startNavigationRouter(
                        navigationContextConfig,
                        navigationContextState,
                        navigationRouter,
                        navigationContext,
                        navigationContextSwitcher,
                    )
                }
            }

            // Until navigated is set, an event is passed on only when it leads away from the start
            // destination, which the NavHost already shows.
            navigationRouter.events.collect { event ->
                if (navigated.value) {
                    navigationEventHandler.handle(event, navController)
                } else {
                    followUnlessShown(event, navController, navigationEventHandler)
                }
                // A full-screen event on a non-empty stack turns on forwarding for all later
                // events.
                if (navigationRouter.fullNavigationStackSize > 0 && event.navigationType == NavigationType.FULL_SCREEN) {
                    navigated.value = true
                }
                // A dismiss follows a screen that showed (for a start that pushed none, the start
                // destination's): the flow has started from its root.
                if (event.navigationType == NavigationType.DISMISS) navigationRouter.isStartedFromRoot = true
                // Computed before isStartedFromRoot is set, so an empty stack right after a start
                // that was not from root does not finish the flow.
                val forgetEvent =
                    navigationRouter.fullNavigationStackSize == 0 && navigationRouter.isStartedFromRoot
                navigationRouter.isStartedFromRoot = true
                if (forgetEvent) {
                    onFinished.invoke(event, navigationRouter.wasNavigationCancelledInvoked)
                }
            }
        }
        // Assigned on every recomposition, so the state always holds the controller of the current
        // NavHost.
        navigationContextState.navController = navController

        val startDestinationRoute = navigationContextConfig.startDestination.route

        NavHost(
            navController,
            startDestinationRoute,
            route = parentRoute,
            builder = { content.invoke(this, navigationRouter) },
        )
    }
}

/**
 * The first event of a router mostly leads to the start destination that the NavHost shows: a
 * second entry of it is taken off again. One that leads elsewhere (the auth router's e-mail link
 * screen, where its start event's destination is the phone screen) is followed.
 */
private fun followUnlessShown(event: NavigationEvent, navController: NavController, navigationEventHandler: NavigationEventHandler) {
    val shown = navController.currentBackStackEntry
    val depth = navController.currentBackStack.value.size
    navigationEventHandler.handle(event, navController)
    val now = navController.currentBackStackEntry
    if (now !== shown && now?.destination?.id == shown?.destination?.id && navController.currentBackStack.value.size > depth) {
        navController.popBackStack()
    }
}

private fun startNavigationRouter(
    navigationContextConfig: NavigationContextConfig,
    navigationContextState: NavigationContextState,
    navigationRouter: BaseNavigationRouter,
    navigationContext: NavigationContext,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
) {
    // The context is added only when the switcher has no top context yet.
    if (navigationContextSwitcher.getTopContextNav() == null) {
        navigationContextSwitcher.addContext(navigationContext)
    }
    // A pending event takes precedence over the default start event.
    val event = navigationContextState.pendingEvent ?: navigationContextConfig.defaultStartEvent
    // Starting the navigation.
    if (navigationRouter.isStarted()) {
        // A started router takes the event as an external event instead of being started again.
        navigationRouter.handleExternalEvent(event)
    } else {
        navigationRouter.start(event, navigationContext)
    }
}
