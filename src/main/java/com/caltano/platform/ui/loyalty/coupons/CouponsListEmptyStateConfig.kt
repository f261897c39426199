/*
 * Serializable settings for the coupons list empty state: a browse-button flag and an optional
 * grid view state.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so decoding input that lacks them yields true and null.
 */
@Serializable
data class CouponsListEmptyStateConfig(
    val showEmptyCarouselBrowseCategoryButton: Boolean = true,
    val gridEmptyStateViewState: SwiftlyEmptyStateViewState? = null,
)
