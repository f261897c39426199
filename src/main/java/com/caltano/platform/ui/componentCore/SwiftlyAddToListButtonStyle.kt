package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The add-to-list button: not shown, add, or already added.
 */
@Serializable
enum class SwiftlyAddToListButtonStyle {
    None,
    Add,
    Added,
}
