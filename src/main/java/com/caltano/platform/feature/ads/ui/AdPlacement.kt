package com.caltano.platform.feature.ads.ui

/**
 * The slots of a screen that an ad can fill; the name is the placement id that ads are requested
 * and reported under.
 */
public enum class AdPlacement {
    HeroTop,
    HeroBottom,
    MidPage,
    Interstitial,
    CategoryPreview,
}
