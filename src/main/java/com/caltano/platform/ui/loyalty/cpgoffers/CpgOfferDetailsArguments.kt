/*
 * Serializable arguments that wrap a single OfferData as this Arguments type's only value.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
public data class CpgOfferDetailsArguments(
    public val offerData: OfferData
) : Arguments
