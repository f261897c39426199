/*
 * Holds the settings a coupons and rebates list is built with.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.objects.DefaultListOfPairs
import com.caltano.platform.objects.emptyListOfPairs

/**
 * Only display and fetch modes are required; other fields default, and a null headline title or
 * share strategy means none was given.
 */
data class CouponsAndRebatesListArguments(
    val dataDisplayMode: CouponsAndRebatesListDataDisplayMode,
    val dataFetchMode: CouponsAndRebatesListDataFetchMode,
    val emptyStateConfig: CouponsAndRebatesListEmptyStateConfig = CouponsAndRebatesListEmptyStateConfig(),
    val customHeadlineTitle: String? = null,
    val screenAttributes: DefaultListOfPairs<String, String> = emptyListOfPairs(),
    val shouldRefreshOnActive: Boolean = false,
    val allCouponsAndRebatesShareStrategy: ShareStrategy? = null,
) : Arguments
