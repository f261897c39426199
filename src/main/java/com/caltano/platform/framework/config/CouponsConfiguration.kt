package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.DateFormatSerializer
import kotlinx.serialization.Serializable

/**
 * Configuration options for coupon display and integration.
 */
@Serializable
public data class CouponsConfiguration(
    val couponsEnabled : Boolean = true,
    val showScanBarcode : Boolean = true,
    val showSearchOnCouponCategoryMenu : Boolean = true,
    val showSearchOnCouponCategoryList : Boolean = true,

    val listCouponCardStyle : CouponCardTicketStyle = CouponCardTicketStyle.Ticket,

    val detailsCouponCardStyle : CouponCardTicketStyle = CouponCardTicketStyle.Ticket,

    @Serializable(DateFormatSerializer::class)
    val couponsExpiryDateFormat : DateFormat = DateFormat.MonthDayDoubleDigit,
    val qualifyingProductsEnabled: Boolean = false,

    /**
     * If [promptForStoreSelection] is enabled, once a coupon is selected, it will prompt a dialog to pick a store suited for the coupon
     */
    val promptForStoreSelection: Boolean = false,

    val allCouponsBatchingRequestEnabled: Boolean = true,

    val enableIbotta: Boolean = false,
    
    val hideEmptyCouponCategories: Boolean = false
)
