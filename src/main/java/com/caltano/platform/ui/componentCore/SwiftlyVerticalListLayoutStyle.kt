package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * How a vertical list lays out its items: one column, or a grid.
 */
@Serializable
enum class SwiftlyVerticalListLayoutStyle {
    List,
    Grid,
}
