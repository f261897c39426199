package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * What a text input holds; it picks the keyboard and whether the text is masked.
 */
@Serializable
enum class SwiftlyInputType {
    Text,
    Numeric,
    Phone,
    Secure,
}
