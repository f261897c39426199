package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Inbox message state: unread or read.
 */
@Serializable
enum class SwiftlyMessageStyle {
    New,
    Read,
}
