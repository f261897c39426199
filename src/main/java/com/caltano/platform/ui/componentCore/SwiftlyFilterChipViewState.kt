package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The states of a filter chip; SwiftlyFilterChip draws its border by this order.
 */
@Serializable
enum class SwiftlyFilterChipViewState {
    Inactive,
    Disabled,
    Active,
    Skeleton,
}
