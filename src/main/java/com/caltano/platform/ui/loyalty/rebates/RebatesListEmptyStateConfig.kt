/*
 * Serializable empty-state settings for a rebates list: a carousel browse-category button that is
 * on by default, and an optional grid empty-state view.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import kotlinx.serialization.Serializable

@Serializable
public data class RebatesListEmptyStateConfig(
  val showEmptyCarouselBrowseCategoryButton: Boolean = true,
  val gridEmptyStateViewState: SwiftlyEmptyStateViewState? = null,
)
