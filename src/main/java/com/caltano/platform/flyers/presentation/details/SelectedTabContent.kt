package com.caltano.platform.flyers.presentation.details

/**
 * The content shown under the interactive flyer's tabs, in tab order: products (tab 0), then
 * coupons (tab 1).
 */
enum class SelectedTabContent {
    PRODUCTS,
    COUPONS,
    ;

    companion object {
        /** The contents by tab index. */
        val values: List<SelectedTabContent> = entries
    }
}

/** The name the flyer screen's compose code gives the tab content. */
typealias FlyerTabContentType = SelectedTabContent
