package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Where a button's icon sits beside its text.
 */
@Serializable
enum class SwiftlyIconOrientation {
    Leading,
    Trailing,
    None,
}
