package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Rebate information shown on the active rebates page.
 */
@Serializable
data class RebateActiveDisplay(
    val rebateId: String,
    val category: String,
    val title: String,
    val shortDescription: String,
    val valueDisplay: String,
    val status: RebateClippedStatus,
    val decorator: RebateDecorator,
    val brand: String? = null,
    val longDescription: String? = null,
    val termsAndConditions: String? = null,
    val imageThumbnailUrl: String? = null,
    val imageDetailsUrl: String? = null,
    
    val valueInCents: Int? = null,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val expirationDate: LocalDate? = null,
    val featured: Boolean? = null,
    val maximumRedemptions: Int? = null,
    val redemptionsRemaining: Int? = null
)
{
    companion object {
        @JvmStatic fun decoratorSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebateDecorator>()
    }
}
