package com.caltano.platform.feature.deals.models

/**
 * The flag a deal category carries: featured, a dealz category, or none that the app knows.
 */
public enum class DealFlag {
    Featured,
    Dealz,
    Unknown,
}
