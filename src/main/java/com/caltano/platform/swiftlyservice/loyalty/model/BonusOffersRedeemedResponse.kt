/*
 * Carries a banner id, a customer and the list of redeemed bonus offers as a serializable
 * response.
 */
package com.caltano.platform.swiftlyservice.loyalty.model
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer

@kotlinx.serialization.Serializable

data class BonusOffersRedeemedResponse(


    val bannerId: kotlin.String,

    val customer: kotlin.String,

    val bonusOffersRedeemed: kotlin.collections.List<BonusOfferRedeemedDisplay>

)
{
    public companion object {
        /**
         * Builds the serializer for the bonusOffersRedeemed list type.
         */
        @JvmStatic public fun createChildSerializers(): KSerializer<*> = ListSerializer(BonusOfferRedeemedDisplay.serializer())
    }
}
