package app.deferred.bn

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.forgettableNavController
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel

/**
 * Top-level composable for the "tabs" navigation destination.
 *
 * Installs a new nav controller on [contextState], registers a [DisposableEffect] for
 * [contextState] and renders a [Scaffold] with the bottom bar and the tabs content.
 */
internal class TabsScaffoldContent(
    private val contextState: NavigationContextState,
    private val badgeChannel: DefaultBadgeNotificationChannel,
    private val tabConfigs: ArrayList<TabNavigationContextConfig>,
    private val switcher: DefaultNavigationContextSwitcher,
    private val tabsBuilder: TabsNavigationBuilder,
) {

    /**
     * Renders the entire tabs destination for the current backstack entry.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The tabs controller is created here and passed to the content below.
        val tabsNavController = forgettableNavController()
        // Assigned on every recomposition, so the bottom bar reads the same controller that the
        // content navigates with.
        contextState.navController = tabsNavController
        // The Unit key keeps this effect from restarting while it stays in composition. The effect
        // object is rebuilt only when contextState changes.
        DisposableEffect(Unit, remember(contextState) { NavigationContextDisposeEffect(contextState) })

        // The bottom bar and the content share contextState. Tab selection follows the controller
        // assigned above.
        Scaffold(
            bottomBar = { BottomNavBarContent(badgeChannel, tabConfigs, contextState, switcher).invoke(currentComposer, 0) },
            content = { paddingValues -> NavHostContentLambda(tabsNavController, contextState, tabsBuilder)(paddingValues) },
        )
    }
}
