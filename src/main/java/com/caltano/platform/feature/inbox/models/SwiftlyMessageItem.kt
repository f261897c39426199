/*
 * One message item whose read state and received time are nullable, unlike MessagePreview.
 */
package com.caltano.platform.feature.inbox.models

public data class SwiftlyMessageItem(
    val id: String,
    val read: Boolean?,
    val receivedTime: TimeEpochSeconds?,
    val content: SwiftlyMessageItemContent,
    val type: SwiftlyMessageItemType,
)
