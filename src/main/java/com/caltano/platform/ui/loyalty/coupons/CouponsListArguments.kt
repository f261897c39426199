/*
 * Bundles the inputs a coupons list screen is opened with: how its data is displayed and fetched,
 * plus optional presentation settings.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.objects.ListOfPairs
import com.caltano.platform.objects.emptyListOfPairs

/**
 * Only the display and fetch modes are required; by default there is no headline, a default
 * empty-state config, no screen attributes, no refresh when active, and no share strategy.
 */
public data class CouponsListArguments(
    public val dataDisplayMode: CouponsListDataDisplayMode,
    public val dataFetchMode: CouponsListDataFetchMode,
    public val headlineTitle: String? = null,
    public val emptyStateConfig: CouponsListEmptyStateConfig = CouponsListEmptyStateConfig(),
    public val screenAttributes: ListOfPairs<String, String> = emptyListOfPairs(),
    public val shouldRefreshOnActive: Boolean = false,
    public val allCouponsShareStrategy: ShareStrategy? = null,
) : Arguments
