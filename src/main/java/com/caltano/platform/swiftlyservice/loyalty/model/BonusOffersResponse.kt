/*
 * Serializable list of active bonus offers for one banner id; an omitted usState decodes as null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class BonusOffersResponse(
    val bannerId: String,
    val activeBonusOffers: List<BonusOfferActiveDisplay>,
    val usState: UsStates? = null,
)
