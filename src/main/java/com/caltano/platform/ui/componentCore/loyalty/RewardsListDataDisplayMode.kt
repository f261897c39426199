package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.Serializable

/**
 * How a rewards list shows its rewards: a grid or a carousel.
 */
@Serializable
enum class RewardsListDataDisplayMode {
    GRID,
    CAROUSEL,
}
