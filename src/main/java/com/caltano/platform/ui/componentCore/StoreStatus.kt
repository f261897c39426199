package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Whether a store is open now.
 */
@Serializable
enum class StoreStatus {
    Open,
    Closed,
}
