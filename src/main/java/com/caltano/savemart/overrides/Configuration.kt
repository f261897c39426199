/*
 * Builds one shared NavigationConfiguration from two sets of navigation contexts: one set for the
 * bottom tabs and one for the other screens. The entries are reached in different ways, through a
 * companion property, INSTANCE, instance or the object itself. ScanNavigationContext.INSTANCE is
 * listed in both sets, so it counts as a tab and as a standalone context.
 */
package com.caltano.savemart.overrides

import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenNavigationContext
import com.caltano.platform.feature.forceupdate.presentation.navigation.ForceUpdateNavigationContext
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixNavigationContext
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.SplashContext
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginNavigationContext
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationContext
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenNavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationContext
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationContext
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListNavigationContext

/**
 * As a Kotlin object, this is a single instance that is created the first time it is accessed, so
 * both sets are built once and then shared.
 */
object Configuration {
    /**
     * The explicit setOf<NavigationContext> type argument makes each set hold NavigationContext,
     * whatever concrete type each entry has. setOf keeps insertion order, so iterating a set
     * follows the order listed here. An entry that appears twice in the same set is kept only
     * once.
     */
    val navigationConfiguration = NavigationConfiguration(
        bottomTabNavigationContexts = setOf<NavigationContext>(
            HomeNavigationContext.homeNavigationContext,
            ScanNavigationContext.INSTANCE,
            WalletNavigationContext.instance,
            ShoppingListNavigationContext.instance,
            AccountSettingsNavigationContext,
        ),
        navigationContexts = setOf<NavigationContext>(
            AuthNavigationContext,
            AccountOnboardingNavigationContext,
            DeleteAccountNavigationContext,
            FlyerFullscreenNavigationContext,
            CartFullScreenNavigationContext.instance,
            ForceUpdateNavigationContext,
            TenantLoginNavigationContext,
            ScanNavigationContext.INSTANCE,
            SplashContext,
            PrireTixNavigationContext,
            InterstitialAdNavigationContext,
        ),
    )
}
