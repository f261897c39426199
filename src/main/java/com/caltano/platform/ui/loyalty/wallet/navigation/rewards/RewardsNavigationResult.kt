/*
 * Rewards navigation's only result: the flow was dismissed.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.rewards

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

sealed class RewardsNavigationResult : NavigationRouterResult {
    data object Dismissed : RewardsNavigationResult()
}
