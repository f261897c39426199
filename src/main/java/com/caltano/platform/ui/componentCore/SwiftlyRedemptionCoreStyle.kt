package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The states of a redemption (cash-out) entry.
 */
@Serializable
enum class SwiftlyRedemptionCoreStyle {
    Skeleton,
    Pending,
    Completed,
    Declined,
}
