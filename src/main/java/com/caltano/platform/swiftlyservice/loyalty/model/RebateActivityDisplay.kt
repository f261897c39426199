/*
 * Models one rebate activity for serialization, with two enum fields that must appear in the
 * encoded data and a companion that exposes their serializers.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class RebateActivityDisplay(
    val id: String,
    @Required
    val activityType: RebateActivityType = RebateActivityType.OTHER,
    @Required
    val status: RebateAwardStatus = RebateAwardStatus.UNKNOWN,
    val purchasedOn: LocalDate,
    val submittedOn: LocalDate,
    val rebateId: String? = null,
    val title: String? = null,
    val brand: String? = null,
    val shortDescription: String? = null,
    val rejectionReason: RedemptionRejectionReason? = RedemptionRejectionReason.OTHER,
    val cashbackValue: String? = null,
    val claimId: String? = null,
    val submittedImages: List<String>? = null,
)
{
    companion object {
        @JvmStatic fun activityTypeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebateActivityType>()
        @JvmStatic fun statusSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebateAwardStatus>()
    }
}
