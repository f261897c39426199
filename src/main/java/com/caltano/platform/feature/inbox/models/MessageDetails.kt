/*
 * Pairs a message id with its detail content, HTML or raw object.
 */
package com.caltano.platform.feature.inbox.models

public data class MessageDetails(
    val id: String,
    val content: MessageDetailsContent,
)
