package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Which parts of an inbox message a row shows: its title, a preview of its body, or both.
 */
@Serializable
sealed class SwiftlyMessageContent {
    @Serializable
    data class Title(val text: String) : SwiftlyMessageContent()

    @Serializable
    data class Preview(val text: String) : SwiftlyMessageContent()

    @Serializable
    data class TitleWithPreview(val title: String, val text: String) : SwiftlyMessageContent()
}
