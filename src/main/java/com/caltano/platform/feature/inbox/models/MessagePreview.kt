/*
 * Summarises one message with a kotlinx-datetime Instant and a non-null read flag.
 */
package com.caltano.platform.feature.inbox.models

import kotlinx.datetime.Instant

public data class MessagePreview(
    val id: String,
    val content: MessagePreviewContent,
    val timeStamp: Instant,
    val isRead: Boolean,
)
