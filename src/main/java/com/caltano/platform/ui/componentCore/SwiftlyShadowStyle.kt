package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Shadow styles: lit from the top centre.
 */
@Serializable
enum class SwiftlyShadowStyle {
    TopCenterLit,
}
