package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The states of an address card.
 */
@Serializable
enum class SwiftlyAddressCardStyle {
    Active,
    Inactive,
    Loading,
    Failed,
}
