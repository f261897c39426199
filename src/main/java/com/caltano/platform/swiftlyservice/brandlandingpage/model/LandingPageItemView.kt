/*
 * Models one landing-page entry for kotlinx.serialization as a required type string plus nullable
 * payload fields for title, ad, offer, product, rebate, video and recipe items.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Every payload field defaults to null, so decoding accepts input that omits it, while type has no
 * default and must be present.
 */
@Serializable
data class LandingPageItemView(
    val type: String,
    val titleItemDTO: LandingPageItemViewTitleItemDTO? = null,
    val adItemDTO: LandingPageItemViewAdItemDTO? = null,
    val offerGridItemDTO: LandingPageItemViewOfferGridItemDTO? = null,
    val offerListItemDTO: LandingPageItemViewOfferListItemDTO? = null,
    val productGridItemDTO: LandingPageItemViewProductGridItemDTO? = null,
    val productListItemDTO: LandingPageItemViewProductListItemDTO? = null,
    val rebateGridItemDTO: LandingPageItemViewRebateGridItemDTO? = null,
    val rebateListItemDTO: LandingPageItemViewRebateListItemDTO? = null,
    val videoItemDTO: LandingPageItemViewVideoItemDTO? = null,
    val recipeItemDTO: RecipeSLPItemWithAdDTO? = null
)
