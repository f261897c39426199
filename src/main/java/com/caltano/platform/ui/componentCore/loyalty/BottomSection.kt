package com.caltano.platform.ui.componentCore.loyalty

import androidx.annotation.DrawableRes

/**
 * Subclasses are plain classes, not data classes, so two sections compare equal only when they are
 * the same instance.
 */
sealed class BottomSection {
    class Banner(
        loyaltyId: String,
        val bannerImage: BannerImage,
    ) : BottomSection() {

        /**
         * Sealed, so a when over BannerImage covers every kind without an else branch. The
         * threshold kinds tell a balance below the banner's points threshold from one at or above it.
         */
        sealed class BannerImage {
            class Local(@DrawableRes val resourceId: Int) : BannerImage()
            data object UpToThreshold : BannerImage()
            data object OverThreshold : BannerImage()
        }
    }

    class DynamicBanner(
        loyaltyId: String,
        val title: String,
        val subtitle: String,
    ) : BottomSection()

    class ID(val loyaltyId: String) : BottomSection()

    class Barcode(
        val loyaltyId: String,
        val barcodeSymbology: BarcodeSymbology,
        val enabled: Boolean,
        val action: () -> Unit
    ) : BottomSection()
}
