package com.caltano.platform.domain.ads.models

/**
 * What tapping an ad does: nothing, open a web address, or open an app link.
 */
enum class SwiftlyAdActionType {
    NONE,
    NAVIGATE_URL,
    NAVIGATE_DEEP,
}
