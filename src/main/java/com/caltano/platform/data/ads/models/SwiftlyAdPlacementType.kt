/*
 * Names the ad placement layouts, plus a separate Unknown constant.
 */
package com.caltano.platform.data.ads.models

enum class SwiftlyAdPlacementType {
    CarouselCollection,
    RoundedImageAd,
    MapCollection,
    ListCollection,
    Interstitial,
    Unknown;
}
