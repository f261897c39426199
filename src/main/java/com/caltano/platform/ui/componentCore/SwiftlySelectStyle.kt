package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The control drawn for a selectable item.
 */
@Serializable
enum class SwiftlySelectStyle {
    Radio,
    Checkbox,
}
