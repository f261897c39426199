/*
 * A fixed set of bottom tabs, each binding a navigation context to a label and an icon. Each label
 * is a string resource wrapped as SemanticText. Only CART sets a badge type; every other tab takes
 * the null default.
 */
package com.caltano.platform.ui.tabnavigation

import com.caltano.platform.domain.cart.CartBadgeNotificationType
import com.caltano.platform.feature.cart.presentation.navigation.CartNavigationContext
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsNavigationContext
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationContext
import com.caltano.platform.feature.order.presentation.navigation.OrderNavigationContext
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationContext
import com.caltano.platform.flyers.presentation.navigation.WeeklyAdsNavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationContext
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListNavigationContext

/**
 * A bottom tab: the navigation context it shows, its label and icon, and the badge type whose
 * count its icon carries (null for a tab without a badge).
 */
enum class TabConfig(
    val contextId: NavigationContext,
    val label: SemanticText,
    val icon: SemanticIcon,
    val badgeType: Any? = null,
) {
    /**
     * Each context is read the way its feature exposes it: a property here, and an object or its
     * instance in the other entries.
     */
    HOME(HomeNavigationContext.homeNavigationContext, Strings.bottom_navigation_item_home.asSemanticText(), SemanticIcon.TabHome),
    /**
     * HOME_DEALS and WALLET share the rewards icon, so their icons alone do not tell them apart.
     */
    HOME_DEALS(HomeDealsNavigationContext, Strings.bottom_navigation_item_deals.asSemanticText(), SemanticIcon.TabRewards),
    WEEKLY_ADS(WeeklyAdsNavigationContext, Strings.bottom_navigation_item_weekly_ads.asSemanticText(), SemanticIcon.TabCircular),
    SHOPPING_LIST(ShoppingListNavigationContext.instance, Strings.bottom_navigation_item_shopping_list.asSemanticText(), SemanticIcon.TabList),
    WALLET(WalletNavigationContext.instance, Strings.bottom_navigation_item_wallet.asSemanticText(), SemanticIcon.TabRewards),
    /**
     * badgeType is the CartBadgeNotificationType object itself, held as Any?.
     */
    CART(CartNavigationContext.instance, Strings.bottom_navigation_item_cart.asSemanticText(), SemanticIcon.TabShop, CartBadgeNotificationType),
    /**
     * ORDER uses the same shop icon as CART.
     */
    ORDER(OrderNavigationContext.INSTANCE, Strings.bottom_navigation_item_order.asSemanticText(), SemanticIcon.TabShop),
    ACCOUNT(AccountSettingsNavigationContext, Strings.bottom_navigation_item_account.asSemanticText(), SemanticIcon.TabAccount),
    SCAN(ScanNavigationContext.INSTANCE, Strings.bottom_navigation_item_scan.asSemanticText(), SemanticIcon.TabScan),
}
