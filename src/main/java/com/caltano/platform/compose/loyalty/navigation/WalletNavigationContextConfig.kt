/*
 * Defines the wallet tab's navigation: it turns incoming external events into destinations and
 * registers the wallet, rewards and related screens on a NavGraphBuilder. getDestination matches
 * events in order, using equality for fixed events and type checks for events that carry data, and
 * returns null for anything else. addNavigation builds two nested graphs inline, wallet and
 * rewards, and appends graphs for coupons, cashback, challenges, products and web views through
 * extension functions. The walletStartEvent field is shared by the first mapping and
 * defaultStartEvent, so the default start resolves to the wallet screen.
 */
package com.caltano.platform.compose.loyalty.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.compose.rewards.ActivatedRewardsComposable
import app.compose.rewards.AvailableRewardsComposable
import app.compose.rewards.RedeemedRewardsComposable
import app.compose.rewards.RewardDetailsRoute
import app.compose.rewards.RewardPointsHistoryDetailsRoute
import app.compose.rewards.RewardPointsHistoryRoute
import app.compose.rewards.RewardsHistoryRoute
import app.wallet.ui.WalletAboutComposable
import app.wallet.ui.WalletCompositeComposable
import app.wallet.ui.WebViewComposableRoute
import com.caltano.platform.compose.cashback.navigation.balance.CashbackDestination
import com.caltano.platform.compose.cashback.navigation.balance.addCashbackNavigation
import com.caltano.platform.compose.loyalty.navigation.challenges.ChallengesDestinations
import com.caltano.platform.compose.loyalty.navigation.challenges.addChallengesNavigation
import com.caltano.platform.compose.loyalty.navigation.coupon.CouponDestination
import com.caltano.platform.compose.loyalty.navigation.coupon.addCouponNavigation
import com.caltano.platform.compose.loyalty.navigation.rewards.RewardsDestination
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent
import com.caltano.platform.feature.compose.products.navigation.addProductsNavigation
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent
import com.caltano.platform.feature.webview.compose.navigation.addWebViewNavigation
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletStartEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent
import com.caltano.platform.ui.tabnavigation.TabConfig

/**
 * Navigation context of the wallet tab.
 */
class WalletNavigationContextConfig : TabNavigationContextConfig {

    /**
     * Held in one field so defaultStartEvent and the first branch of getDestination cannot drift
     * apart.
     */
    private val walletStartEvent = WalletStartEvent.Wallet

    /**
     * Example: WalletStartEvent.AboutRewards returns WalletDestination.WalletAbout, and any event
     * not listed returns null; the first matching branch wins.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        return when (externalEvent) {
            walletStartEvent -> WalletDestination.Wallet
            WalletStartEvent.AboutRewards -> WalletDestination.WalletAbout
            CouponNavigationStartEvent.StartClippedCoupons -> CouponDestination.ClippedCoupons
            CouponNavigationStartEvent.StartRedeemedCoupons -> CouponDestination.RedeemedCoupons
            // Branches up to here compare by equality with fixed event values; branches below
            // match any instance of the event type, whatever data it carries.
            CashbackNavigationStartEvent.StartCashbackBalance -> CashbackDestination.CashbackBalance
            is CouponNavigationStartEvent.StartCouponDetails -> CouponDestination.CouponDetails
            is CouponNavigationStartEvent.StartRebateDetails -> CouponDestination.CashbackDetails
            is ChallengesNavigationStartEvent.StartDetails -> ChallengesDestinations.ChallengeDetails
            is ChallengesNavigationStartEvent.StartList -> ChallengesDestinations.Challenges
            is RewardsNavigationStartEvent.StartAllRewards -> RewardsDestination.AllRewards
            else -> null
        }
    }

    /**
     * Each composable route string must match exactly the route used when navigating to it; a
     * mismatch leaves that screen unreachable.
     */
    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        navGraphBuilder.apply {
            // Nested graph whose route equals the tab's route property, so navigating to the tab
            // opens wallet/wallet first.
            navigation(startDestination = "wallet/wallet", route = "wallet") {
                composable("wallet/wallet") {
                    // The composable is built with the router, then invoked with this lambda's
                    // scope, the back stack entry and the current composer.
                    WalletCompositeComposable(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                composable("wallet/walletAbout") {
                    WalletAboutComposable(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                // The query-string route and the navArgument list must name the same keys, url and
                // title, or the values will not be parsed into the back stack entry.
                composable(
                    WalletDestination.ShowBottomNavigationExternalUrl.routeWithQueryString(
                        "wallet/ShowUrl",
                        "url",
                        "title",
                    ),
                    arguments = listOf(
                        navArgument("url") { type = NavType.StringType },
                        navArgument("title") { type = NavType.StringType },
                    ),
                ) {
                    // Same route handler as the static image screen below; only the set of
                    // arguments differs.
                    WebViewComposableRoute(navigationRouter)(this, it)
                }

                // Three string arguments; the same names appear in the route template and in the
                // argument list.
                composable(
                    WalletDestination.StaticImageView.routeWithQueryString(
                        "wallet/walletStaticImage",
                        "ARG_STATIC_IMAGE_URL",
                        "ARG_STATIC_IMAGE_TITLE",
                        "ARG_TOKEN_HEADER",
                    ),
                    arguments = listOf(
                        navArgument("ARG_STATIC_IMAGE_URL") { type = NavType.StringType },
                        navArgument("ARG_STATIC_IMAGE_TITLE") { type = NavType.StringType },
                        navArgument("ARG_TOKEN_HEADER") { type = NavType.StringType },
                    ),
                ) {
                    WebViewComposableRoute(navigationRouter)(this, it)
                }
            }

            // Coupon and cashback graphs are added at the builder's top level, as siblings of the
            // wallet graph, not inside it.
            addCouponNavigation(navigationRouter = navigationRouter)
            addCashbackNavigation(navigationRouter = navigationRouter)

            // Rewards graph opens at rewards/allRewards when navigated to by its route, rewards.
            navigation(startDestination = "rewards/allRewards", route = "rewards") {
                composable("rewards/allRewards") {
                    AvailableRewardsComposable(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                composable("rewards/addedRewards") {
                    ActivatedRewardsComposable(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                composable("rewards/redeemedRewards") {
                    RedeemedRewardsComposable(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                // The reward id travels as a path segment rather than a query parameter, and its
                // name must match ARG_REWARD_ID in both places.
                composable(
                    RewardsDestination.RewardDetails.routeWithPathArguments("rewards/rewardDetails", "ARG_REWARD_ID"),
                    arguments = listOf(navArgument("ARG_REWARD_ID") { type = NavType.StringType }),
                ) {
                    RewardDetailsRoute(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                composable("rewards/rewardsHistory") {
                    RewardsHistoryRoute(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                composable("rewards/pointsHistory") {
                    RewardPointsHistoryRoute(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                // The transaction id is passed the same way as the reward id above.
                composable(
                    RewardsDestination.PointsHistoryDetails.routeWithPathArguments(
                        "rewards/pointsHistoryDetails",
                        "ARG_TRANSACTION_ID",
                    ),
                    arguments = listOf(navArgument("ARG_TRANSACTION_ID") { type = NavType.StringType }),
                ) {
                    RewardPointsHistoryDetailsRoute(navigationRouter).invoke(this, it, currentComposer, 0)
                }
            }

            // Remaining feature graphs are appended after rewards; addWebViewNavigation is given
            // null as its second argument.
            addChallengesNavigation(navigationRouter)
            addProductsNavigation(navigationRouter)
            addWebViewNavigation(navigationRouter, null)
        }
    }

    /**
     * Matches the route of the wallet nested graph built in addNavigation.
     */
    override val route: String = "wallet"
    override val tabConfig: TabConfig = TabConfig.WALLET
    /**
     * Resolves through getDestination to WalletDestination.Wallet.
     */
    override val defaultStartEvent: ExternalEvent = walletStartEvent
}
