package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Space between an image and its background.
 */
@Serializable
enum class SwiftlyImagePadding {
    None,
    Small,
}
