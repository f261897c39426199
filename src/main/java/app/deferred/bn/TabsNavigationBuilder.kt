package app.deferred.bn

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.framework.compose.navigation.AppNavigationContextState
import com.caltano.platform.framework.compose.navigation.NavigationConfigurationHelper
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.compose.navigation.navigationContextComposable
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

/**
 * Adds each tab's navigation context composable to the host [NavGraphBuilder].
 *
 * For every [TabNavigationContextConfig] registered in [helper] the builder looks up
 * the corresponding [com.caltano.platform.framework.compose.navigation.NavigationContextState]
 * from [appContextState] and delegates to [navigationContextComposable].
 * Tabs without a navigation context state are skipped.
 */
internal class TabsNavigationBuilder(
    private val helper: NavigationConfigurationHelper,
    private val appContextState: AppNavigationContextState,
    private val switcher: DefaultNavigationContextSwitcher,
    private val eventHandler: NavigationEventHandler,
    private val onFinished: () -> Unit,
) {

    /**
     * Registers the navigation entries for all tabs into [builder].
     *
     * @param builder The [NavGraphBuilder] that the tabs destination composition is building.
     */
    operator fun invoke(builder: NavGraphBuilder) {
        // Tabs are added in the helper's order. A tab whose navigation context has no entry in
        // navigationContexts is skipped with no error, so it gets no destination under "tabs".
        // Each added tab gets its own router factory and content, built from that tab's config and
        // state.
        helper.tabNavigationContextConfigs.forEach { tabNavigationContextConfig ->
            appContextState.navigationContexts[tabNavigationContextConfig.navigationContext]?.let { state ->
                val onTabFinished = SearchNavigationLambda(appContextState, tabNavigationContextConfig, switcher, onFinished, 0)
                builder.navigationContextComposable(
                    parentRoute = "tabs",
                    navigationContextConfig = tabNavigationContextConfig,
                    navigationContextSwitcher = switcher,
                    navigationContextState = state,
                    navigationEventHandler = eventHandler,
                    onFinished = { event, finishOtherContexts -> onTabFinished(event, finishOtherContexts) },
                ) { router ->
                    SwitchingComposableLambda(0, tabNavigationContextConfig, state)(this, router)
                }
            }
        }
    }
}
