/*
 * Fills a navigation graph with one tabs destination and one destination for each root navigation
 * context. The tab builder and the tabs scaffold content are built once per call. They share the
 * same helper, switcher and app context state, so the tabs route and every root context work on
 * the same state. Root contexts come from the registry in its order and are mapped to their
 * configurations. A context with no entry in the app state's context map gets no destination.
 */
package app.deferred.bn

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.navigationContextComposable
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel

public class NavHostBuilderLambda public constructor(
    private val configHelper: NavigationConfigurationHelper,
    private val contextSwitcher: DefaultNavigationContextSwitcher,
    private val contextState: AppNavigationContextState,
    private val badgeChannel: DefaultBadgeNotificationChannel,
    private val eventHandler: NavigationEventHandler,
    private val onEmpty: () -> Unit
) : Function1<Any?, Unit> {
    public override operator fun invoke(p1: Any?) {
        // Throws ClassCastException if invoked with anything other than a NavGraphBuilder.
        val builder: NavGraphBuilder = p1 as NavGraphBuilder
        val tabConfigs: ArrayList<TabNavigationContextConfig> = configHelper.tabNavigationContextConfigs
        val tabState: NavigationContextState = contextState.tabNavigation
        val tabBuilder: TabsNavigationBuilder = TabsNavigationBuilder(helper = configHelper, appContextState = contextState, switcher = contextSwitcher, eventHandler = eventHandler, onFinished = onEmpty)
        val tabsContent: TabsScaffoldContent = TabsScaffoldContent(contextState = tabState, badgeChannel = badgeChannel, tabConfigs = tabConfigs, switcher = contextSwitcher, tabsBuilder = tabBuilder)
        // Registers the tabs screen under the fixed route "tabs". Its content receives the
        // composable scope and the back stack entry.
        builder.composable(route = "tabs") {
            tabsContent(this, it)
        }
        // getValue throws NoSuchElementException when a registered root context has no entry in
        // navigationContextConfigMap, so the registry and the map must stay in step.
        val rootConfigs: List<NavigationContextConfig> = configHelper.navigationContextRegistry.rootContexts.map { context: NavigationContext ->
            configHelper.navigationContextConfigMap.getValue(context)
        }
        for (config: NavigationContextConfig in rootConfigs) {
            val state: NavigationContextState? = contextState.navigationContexts[config.navigationContext]
            if (state != null) {
                // Each root context gets its own back handler bound to its own state. The same
                // onEmpty callback given to the tab builder is passed in here.
                val backHandler: NavigationBackHandler = NavigationBackHandler(config = config, contextState = state, appContextState = contextState, switcher = contextSwitcher, onEmpty = onEmpty)
                // Built inside the loop so the destination content captures this context's config
                // and state, not those of the last iteration.
                val addNavigation = SwitchingComposableLambda(0, config, state)
                builder.navigationContextComposable("root", config, contextSwitcher, state, eventHandler, backHandler) { router ->
                    addNavigation(this, router)
                }
            }
        }
    }
}
