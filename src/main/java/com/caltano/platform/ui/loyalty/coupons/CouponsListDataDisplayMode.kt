/*
 * Serializable choice of how a coupons list is shown, as either a grid or a carousel.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.presentation.ads.AdsArguments
import kotlinx.serialization.Serializable

@Serializable
public sealed class CouponsListDataDisplayMode {

    /**
     * Grid mode; showOrdering is true unless set otherwise.
     */
    @Serializable
    public data class Grid(
        public val showOrdering: Boolean = true,
    ) : CouponsListDataDisplayMode()

    /**
     * Carousel mode; adsArguments is optional and null when not given.
     */
    @Serializable
    public data class Carousel(
        public val adsArguments: AdsArguments? = null,
    ) : CouponsListDataDisplayMode()
}
