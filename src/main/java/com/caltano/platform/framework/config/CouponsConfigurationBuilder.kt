/*
 * Collects optional coupon settings and merges them over a fresh default CouponsConfiguration in
 * build. Build uses each property that is set, and the default's value where the property is null.
 * The two card style properties take the CouponCardTicketStyle entries Ticket and None. The result
 * fits LoyaltyConfigurationBuilder.couponsConfiguration.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat

/**
 * Mutable holder: each property left null takes the value of a default CouponsConfiguration when build runs.
 */
public class CouponsConfigurationBuilder {
    /**
     * false here is kept as false; only a null property takes the default.
     */
    public var couponsEnabled: Boolean? = null
    public var showScanBarcode: Boolean? = null
    public var showSearchOnCouponCategoryMenu: Boolean? = null
    public var showSearchOnCouponCategoryList: Boolean? = null
    /**
     * CouponCardTicketStyle.None is an enum entry, not null. Assigning it therefore keeps the
     * plain card style instead of falling back to the default.
     */
    public var listCouponCardStyle: CouponCardTicketStyle? = null
    /**
     * Set apart from listCouponCardStyle, so the list and details views can use different styles,
     * for example Ticket in the list and None on the details screen.
     */
    public var detailsCouponCardStyle: CouponCardTicketStyle? = null
    public var couponsExpiryDateFormat: DateFormat? = null
    public var qualifyingProductsEnabled: Boolean? = null
    public var promptForStoreSelection: Boolean? = null
    public var allCouponsBatchingRequestEnabled: Boolean? = null
    public var enableIbotta: Boolean? = null
    public var hideEmptyCouponCategories: Boolean? = null

    public fun build(): CouponsConfiguration {
        val default = CouponsConfiguration()
        return CouponsConfiguration(
            couponsEnabled = couponsEnabled ?: default.couponsEnabled,
            showScanBarcode = showScanBarcode ?: default.showScanBarcode,
            showSearchOnCouponCategoryMenu = showSearchOnCouponCategoryMenu ?: default.showSearchOnCouponCategoryMenu,
            showSearchOnCouponCategoryList = showSearchOnCouponCategoryList ?: default.showSearchOnCouponCategoryList,
            listCouponCardStyle = listCouponCardStyle ?: default.listCouponCardStyle,
            detailsCouponCardStyle = detailsCouponCardStyle ?: default.detailsCouponCardStyle,
            couponsExpiryDateFormat = couponsExpiryDateFormat ?: default.couponsExpiryDateFormat,
            qualifyingProductsEnabled = qualifyingProductsEnabled ?: default.qualifyingProductsEnabled,
            promptForStoreSelection = promptForStoreSelection ?: default.promptForStoreSelection,
            allCouponsBatchingRequestEnabled = allCouponsBatchingRequestEnabled ?: default.allCouponsBatchingRequestEnabled,
            enableIbotta = enableIbotta ?: default.enableIbotta,
            hideEmptyCouponCategories = hideEmptyCouponCategories ?: default.hideEmptyCouponCategories,
        )
    }
}
