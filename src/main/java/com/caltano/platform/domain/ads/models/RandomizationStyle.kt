package com.caltano.platform.domain.ads.models

/**
 * How a carousel of ads orders its ads.
 */
enum class RandomizationStyle {
    FIXED,
}
