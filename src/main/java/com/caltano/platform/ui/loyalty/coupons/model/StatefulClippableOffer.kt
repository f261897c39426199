/*
 * Defines the serializable, UI-facing form of a clippable offer as a sealed hierarchy with three
 * variants, Rebate, Cpg and Coupon. All three share the same common offer fields, and Rebate and
 * Coupon each add a few fields of their own. Each variant also carries a UICouponState next to its
 * domain CouponState. withCouponState is the one behavior: it rebuilds the same variant with a
 * different UI state and copies every other field unchanged.
 */
package com.caltano.platform.ui.loyalty.coupons.model

import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.domain.loyalty.models.coupons.CouponTag
import com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus

import kotlinx.serialization.Serializable

/**
 * Models a clippable offer with a UI state.
 */
@Serializable
sealed class StatefulClippableOffer {
    abstract val id: String
    abstract val image: String
    abstract val thumbnail: String
    /**
     * Internal, unlike the other shared properties, so code outside this module sees uiState but
     * cannot read this domain state through the base type.
     */
    internal abstract val state: CouponState
    /**
     * Nullable when an offer has no tag; withCouponState passes a null through as null.
     */
    abstract val tag: CouponTag?

    abstract val brand: String
    abstract val value: String
    abstract val description: String
    abstract val summary: String
    abstract val expirationDate: String

    /**
     * The only property withCouponState can replace; every other field of a rebuilt offer comes
     * from the receiver.
     */
    abstract val uiState: UICouponState

    abstract val categories: List<CouponCategory>
    /**
     * Nullable, unlike the other date string; withCouponState keeps a null as null.
     */
    abstract val redeemedDate: String?
    abstract val termsAndConditions: String

    abstract val displayValue: String
    /**
     * Stored separately from id, and both are copied unchanged by withCouponState.
     */
    abstract val clippingId: String

    /**
     * Models a rebate with a UI state.
     */
    internal data class Rebate(
        override val id: String,
        override val image: String,
        override val thumbnail: String,
        override val state: CouponState,
        override val tag: CouponTag?,
        override val brand: String,
        override val value: String,
        override val description: String,
        override val summary: String,
        override val expirationDate: String,
        override val uiState: UICouponState,
        override val categories: List<CouponCategory>,
        override val redeemedDate: String?,
        override val termsAndConditions: String,
        override val displayValue: String,
        override val clippingId: String,
        val redemptionsRemaining: Int,
        val maximumRedemptions: Int,
    ) : StatefulClippableOffer()

    /**
     * Models a cpg with a UI state.
     */
    internal data class Cpg(
        override val id: String,
        override val image: String,
        override val thumbnail: String,
        override val state: CouponState,
        override val tag: CouponTag?,
        override val brand: String,
        override val value: String,
        override val description: String,
        override val summary: String,
        override val expirationDate: String,
        override val uiState: UICouponState,
        override val categories: List<CouponCategory>,
        override val redeemedDate: String?,
        override val termsAndConditions: String,
        override val displayValue: String,
        override val clippingId: String,
    ) : StatefulClippableOffer()

    /**
     * Models a coupon with a UI state.
     */
    internal data class Coupon(
        override val id: String,
        override val image: String,
        override val thumbnail: String,
        override val state: CouponState,
        override val tag: CouponTag?,
        override val brand: String,
        override val value: String,
        override val description: String,
        override val summary: String,
        override val expirationDate: String,
        override val uiState: UICouponState,
        override val categories: List<CouponCategory>,
        override val redeemedDate: String?,
        override val termsAndConditions: String,
        override val displayValue: String,
        override val clippingId: String,
        val expirationDateDisplayOverride: String?,
        val storeExclusionStatus: StoreExclusionStatus,
    ) : StatefulClippableOffer()

    /**
     * Matches the receiver's concrete variant and calls that variant's constructor with every
     * field, so the result keeps its subtype at runtime even though the declared return type is
     * the base class. Rebate keeps its redemption counts, so 2 of 5 stays 2 of 5, and Coupon keeps
     * its display override and store exclusion status. With no argument, the default is the
     * current uiState, so the result is a new instance that equals the receiver under data-class
     * equality. The when has no else branch, so adding a sealed subclass stops compilation until a
     * branch is added here. The constructors have no default parameters, so adding a field to a
     * variant also needs a matching argument here.
     */
    fun withCouponState(uiState: UICouponState = this.uiState): StatefulClippableOffer = when (this) {
        is Rebate -> Rebate(
            id = id,
            image = image,
            thumbnail = thumbnail,
            state = state,
            tag = tag,
            brand = brand,
            value = value,
            description = description,
            summary = summary,
            expirationDate = expirationDate,
            uiState = uiState,
            categories = categories,
            redeemedDate = redeemedDate,
            termsAndConditions = termsAndConditions,
            displayValue = displayValue,
            clippingId = clippingId,
            redemptionsRemaining = redemptionsRemaining,
            maximumRedemptions = maximumRedemptions,
        )
        is Cpg -> Cpg(
            id = id,
            image = image,
            thumbnail = thumbnail,
            state = state,
            tag = tag,
            brand = brand,
            value = value,
            description = description,
            summary = summary,
            expirationDate = expirationDate,
            uiState = uiState,
            categories = categories,
            redeemedDate = redeemedDate,
            termsAndConditions = termsAndConditions,
            displayValue = displayValue,
            clippingId = clippingId,
        )
        is Coupon -> Coupon(
            id = id,
            image = image,
            thumbnail = thumbnail,
            state = state,
            tag = tag,
            brand = brand,
            value = value,
            description = description,
            summary = summary,
            expirationDate = expirationDate,
            uiState = uiState,
            categories = categories,
            redeemedDate = redeemedDate,
            termsAndConditions = termsAndConditions,
            displayValue = displayValue,
            clippingId = clippingId,
            expirationDateDisplayOverride = expirationDateDisplayOverride,
            storeExclusionStatus = storeExclusionStatus,
        )
    }
}
