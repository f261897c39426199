package app.deferred.bn

import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

/**
 * Handles back navigation for a navigation context.
 *
 * The handler pops the root navigation's back stack. If the stack is then empty, the
 * switcher's routers and context stack are cleared and [onEmpty] is called, unless the
 * back event asked to return to a separate context while [config]'s start destination
 * is the start destination of [contextState].
 */
internal class NavigationBackHandler(
    private val config: NavigationContextConfig,
    private val contextState: NavigationContextState,
    private val appContextState: AppNavigationContextState,
    private val switcher: DefaultNavigationContextSwitcher,
    private val onEmpty: () -> Unit,
) : (NavigationEvent, Boolean) -> Unit {

    /**
     * Invoked when back navigation is requested within this context.
     *
     * @param navigationEvent The navigation event; not used.
     * @param returnToSeparateContext When `true` and [config]'s start destination is the
     *   start destination of [contextState], an empty back stack leaves the switcher
     *   untouched and [onEmpty] is not called.
     */
    override fun invoke(navigationEvent: NavigationEvent, returnToSeparateContext: Boolean) {
        // Computed before the pop, from the unchanged start destinations. It is true when this
        // config starts where the context state starts.
        val homeContext = (config.startDestination.name == contextState.startDestination)
        // Once another context is on top of the root stack (a change of context that finished the
        // others), this context's entry is gone: the pop below is the top context's own.
        if (appContextState.rootNavigation.navController.currentBackStackEntry?.destination?.route != "root/${config.startDestination.route}") return
        // The pop comes first; the emptiness check below reads the stack as it is after this pop.
        appContextState
            .rootNavigation
            .navController
            .popBackStack()
        // The context that ended leaves the switcher's stack too, so the one under it is on top.
        switcher.finishContext(config.navigationContext, false)

        // A context that ends as it hands on to another (popping all, then changing context)
        // leaves the root stack empty only until the next context is shown.
        if (switcher.pendingSwitches > 0) return
        // A null current entry means this pop removed the last entry.
        if (appContextState.rootNavigation.navController.currentBackStackEntry == null) {
            // back stack is empty
            if (!(returnToSeparateContext && homeContext)) {
                switcher.navigationRouters.clear()
                switcher.contextStack.clear()
                // Routers and context stack are already cleared when onEmpty runs.
                onEmpty()
            }
        }
    }
}
