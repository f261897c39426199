/*
 * Registers loyalty navigation pieces in a Koin module: four navigation event handlers under
 * separate qualifiers, plus the wallet navigation context config. Each definition object is built
 * with a framework qualifier, then invoked with the Koin scope and definition parameters to create
 * the instance. Every definition except the unqualified config alias is created eagerly.
 */
package loyalty.koin

import com.caltano.platform.compose.loyalty.koin.challengesNavigationEventHandlerQualifier
import com.caltano.platform.compose.loyalty.koin.couponsNavigationEventHandlerQualifier
import com.caltano.platform.compose.loyalty.koin.loyaltyNavigationEventHandlerQualifier
import com.caltano.platform.compose.loyalty.koin.rewardsNavigationEventHandlerQualifier
import com.caltano.platform.compose.loyalty.navigation.WalletNavigationContextConfig
import com.caltano.platform.framework.compose.koin.frameworkWalletContextQualifier
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.compose.loyalty.koin.WalletNavigationContextConfigDefinition
import com.caltano.platform.compose.loyalty.koin.ChallengesNavigationEventHandlerDefinition
import com.caltano.platform.compose.loyalty.koin.CouponNavigationEventHandlerDefinition
import com.caltano.platform.compose.loyalty.koin.RewardsNavigationEventHandlerDefinition
import com.caltano.platform.compose.loyalty.koin.WalletNavigationEventHandlerDefinition
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.core.module.Module

/**
 * As a (Module) -> Unit, an instance can be called directly with a module or passed wherever such
 * a function is expected.
 */
class NavigationHandlerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // The wallet, coupons, rewards and challenges handlers, built when Koin starts so that
            // each joins the framework's set of navigation event handlers.
            single<NavigationEventHandler>(loyaltyNavigationEventHandlerQualifier, createdAtStart = true) {
                // The result is cast to NavigationEventHandler, so a definition returning another
                // type fails with ClassCastException when Koin starts.
                WalletNavigationEventHandlerDefinition(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
            }

            // The wallet's context config, built when Koin starts so that it joins the set of
            // navigation context configs.
            single(frameworkWalletContextQualifier, createdAtStart = true) {
                WalletNavigationContextConfigDefinition(navigationContextConfigQualifier)(this, it) as WalletNavigationContextConfig
            }

            // Binds the unqualified config type to the instance registered under
            // frameworkWalletContextQualifier, so lookups with or without that qualifier share one
            // object.
            single<WalletNavigationContextConfig> {
                get(frameworkWalletContextQualifier)
            }

            // Same pattern as the wallet handler; the distinct qualifiers keep the four
            // NavigationEventHandler singletons as separate definitions rather than one overriding
            // another.
            single<NavigationEventHandler>(couponsNavigationEventHandlerQualifier, createdAtStart = true) {
                CouponNavigationEventHandlerDefinition(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
            }

            single<NavigationEventHandler>(rewardsNavigationEventHandlerQualifier, createdAtStart = true) {
                RewardsNavigationEventHandlerDefinition(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
            }

            single<NavigationEventHandler>(challengesNavigationEventHandlerQualifier, createdAtStart = true) {
                ChallengesNavigationEventHandlerDefinition(navigationEventHandlerQualifier)(this, it) as NavigationEventHandler
            }
        }
    }
}
