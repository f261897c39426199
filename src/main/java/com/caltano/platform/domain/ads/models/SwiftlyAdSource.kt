package com.caltano.platform.domain.ads.models

/**
 * The ad network that served an ad.
 */
enum class SwiftlyAdSource {
    XANDR,
}
