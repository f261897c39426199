package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

/**
 * [SwiftlyEmptyStateViewState] is only applied to [CouponsAndRebatesListDataDisplayMode.Grid].
 */
data class CouponsAndRebatesListEmptyStateConfig(
    val showEmptyCarouselBrowseCategoryButton: Boolean = true,
    val gridEmptyStateViewState: SwiftlyEmptyStateViewState? = null,
)
