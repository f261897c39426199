package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Padding tokens around a highlighted text.
 */
@Serializable
enum class SemanticPadding {
    Small,
}
