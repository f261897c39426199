package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Whether a selection allows one choice or several.
 */
@Serializable
enum class SelectionStyle {
    Single,
    Multiple,
}
