/*
 * Three named divider thicknesses, serialized by constant name.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Divider line thickness.
 */
@Serializable
enum class SwiftlyDividerThickness {
    Thin,
    Standard,
    Thick,
}
