package com.caltano.platform.feature.inbox.models

/**
 * What an inbox message shows in the list: its title, its body text, or both.
 */
public sealed class MessagePreviewContent {
    public data class Title(val title: String) : MessagePreviewContent()

    public data class Content(val content: String) : MessagePreviewContent()

    public data class TitleWithContent(val title: String, val content: String) : MessagePreviewContent()
}
