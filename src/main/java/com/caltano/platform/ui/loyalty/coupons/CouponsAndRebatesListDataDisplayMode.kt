package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.presentation.ads.AdsArguments

/**
 * Coupons and rebates list data display modes.
 */
sealed class CouponsAndRebatesListDataDisplayMode {
    /**
     * @param adsArguments optional [AdsArguments]
     */
    data class Carousel(
        val adsArguments: AdsArguments?,
    ) : CouponsAndRebatesListDataDisplayMode()

    /**
     * Grid() with no argument shows ordering. Carousel has no default, so ads arguments must be
     * passed, even as null.
     */
    data class Grid(
        val showOrdering: Boolean = true,
    ) : CouponsAndRebatesListDataDisplayMode()
}
