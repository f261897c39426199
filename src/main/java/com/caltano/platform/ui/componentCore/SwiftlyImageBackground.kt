package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * What shows behind an image: nothing, or the lightbox colour.
 */
@Serializable
enum class SwiftlyImageBackground {
    Clear,
    Lightbox,
}
