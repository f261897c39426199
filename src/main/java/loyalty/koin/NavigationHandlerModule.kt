package loyalty.koin

import com.caltano.platform.compose.loyalty.koin.challengesNavigationEventHandlerQualifier
import com.caltano.platform.compose.loyalty.koin.couponsNavigationEventHandlerQualifier
import com.caltano.platform.compose.loyalty.koin.loyaltyNavigationEventHandlerQualifier
import com.caltano.platform.compose.loyalty.koin.rewardsNavigationEventHandlerQualifier
import com.caltano.platform.compose.loyalty.navigation.WalletNavigationContextConfig
import com.caltano.platform.framework.compose.koin.frameworkWalletContextQualifier
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.compose.loyalty.koin.WalletNavigationContextConfigDefinition
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import androidx.navigation.NavController
import org.koin.core.module.Module

class NavigationHandlerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // The loyalty, coupons, rewards and challenges handlers are all no-ops, so navigation
            // events sent through these qualifiers are dropped.
            single<NavigationEventHandler>(loyaltyNavigationEventHandlerQualifier) {
                object : NavigationEventHandler {
                    override fun handle(event: NavigationEvent, navController: NavController): Boolean = false
                }
            }

            // The wallet's context config, built when Koin starts so that it joins the set of
            // navigation context configs.
            single(frameworkWalletContextQualifier, createdAtStart = true) {
                WalletNavigationContextConfigDefinition(navigationContextConfigQualifier)(this, it) as WalletNavigationContextConfig
            }

            // This unqualified binding reuses the instance registered under
            // frameworkWalletContextQualifier; that definition must exist, or resolving this
            // single fails.
            single<WalletNavigationContextConfig> {
                get(frameworkWalletContextQualifier)
            }

            single<NavigationEventHandler>(couponsNavigationEventHandlerQualifier) {
                object : NavigationEventHandler {
                    override fun handle(event: NavigationEvent, navController: NavController): Boolean = false
                }
            }

            single<NavigationEventHandler>(rewardsNavigationEventHandlerQualifier) {
                object : NavigationEventHandler {
                    override fun handle(event: NavigationEvent, navController: NavController): Boolean = false
                }
            }

            single<NavigationEventHandler>(challengesNavigationEventHandlerQualifier) {
                object : NavigationEventHandler {
                    override fun handle(event: NavigationEvent, navController: NavController): Boolean = false
                }
            }
        }
    }
}
