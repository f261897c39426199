package com.caltano.platform.domain.loyalty.models.rebates

import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.objects.DefaultKmpLocalDate

/**
 * Equality covers every field, so two copies of one rebate differ once redemptionsRemaining or
 * state changes. valueInCents and displayValue are stored separately and nothing here keeps them
 * in step. Start, end and expiration dates may each be null, and expirationDate is held apart from
 * endDate.
 */
data class Rebate(
    /**
     * The id of the rebate.
     */
    val id: String,
    /**
     * Brand name of rebate.
     */
    val brand: String,
    /**
     * Title of the rebate.
     */
    val title: String,
    /**
     * What category does this rebate belong to
     */
    val category: CouponCategory?,
    /**
     * Short description of rebate
     */
    val summary: String,
    /**
     * Long form of description
     */
    val longDescription: String,
    /**
     * Terms & conditions of rebate
     */
    val termsAndConditions: String,
    /**
     * Url to a thumbnail of the rebate.
     */
    val imageThumbnailUrl: String,
    /**
     * Large image of the rebate.
     */
    val imageDetailsUrl: String,
    /**
     * Value of the rebate in cents
     */
    val valueInCents: Int,
    /**
     * Display string version of value
     */
    val displayValue: String,
    /**
     * Start date of this rebate
     */
    val startDate: DefaultKmpLocalDate?,
    /**
     * End date of this rebate
     */
    val endDate: DefaultKmpLocalDate?,
    val expirationDate: DefaultKmpLocalDate?,
    /**
     * How many times this rebate can be redeemed
     */
    val maximumRedemptions: Int,
    /**
     * How many times this rebate can still be redeemed
     */
    val redemptionsRemaining: Int,
    /**
     * Current state of this rebate
     */
    val state: RebateState,
    /**
     * Optional tag of the rebate
     */
    val tag: RebateTag?
)
