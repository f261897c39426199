/*
 * Adds a tab's navigation graph to a NavGraphBuilder. It passes the builder, the router and the
 * context state's start destination to the captured TabNavigationContextConfig, and has the block
 * shape that ShopperAccountUpdateLambda's arity-0 branch invokes.
 */
package app.deferred.bn

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

public class TabNavigationBuilderLambda(
    private val capturedConfig: TabNavigationContextConfig,
    private val capturedContextState: NavigationContextState,
) : Function2<NavGraphBuilder, BaseNavigationRouter, Unit> {
    override fun invoke(navGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter) {
        val setupState = capturedContextState.startDestination
        capturedConfig.addNavigation(
            navGraphBuilder = navGraphBuilder,
            navigationRouter = router,
            setupState
        )
    }

}
