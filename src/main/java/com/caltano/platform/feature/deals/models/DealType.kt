package com.caltano.platform.feature.deals.models

/**
 * The kind of a deal: a promotion, or one that the app doesn't know.
 */
public enum class DealType {
    PROMOTION,
    UNKNOWN,
}
