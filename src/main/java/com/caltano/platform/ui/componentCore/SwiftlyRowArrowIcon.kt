package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Represents the types of arrow icons that can be used in a SwiftlyRow component.
 *
 * @property Up Represents an upward-facing arrow icon.
 * @property Down Represents a downward-facing arrow icon.
 * @property Right Represents a right-facing arrow icon.
 */
@Serializable
enum class SwiftlyRowArrowIcon {
    /**
     * Serialized by constant name, so renaming an entry breaks decoding of previously encoded
     * values.
     */
    Up,
    Down,
    Right,
}
