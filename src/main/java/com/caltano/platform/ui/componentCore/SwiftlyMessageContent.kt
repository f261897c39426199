package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Which parts of an inbox message a row shows.
 */
@Serializable
enum class SwiftlyMessageContent {
    Title,
    Preview,
    TitleWithPreview,
}
