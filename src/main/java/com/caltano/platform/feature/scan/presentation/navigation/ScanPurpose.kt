package com.caltano.platform.feature.scan.presentation.navigation

/**
 * Why the scanner is opened: to look up the scanned product, to read a loyalty card, or to hand
 * the scanned data back to the screen that asked for it.
 */
public enum class ScanPurpose {
    ProductSearch,
    LoyaltyCard,
    ReturnScannedData,
}
