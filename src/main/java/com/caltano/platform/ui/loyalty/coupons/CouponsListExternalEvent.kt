package com.caltano.platform.ui.loyalty.coupons

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.objects.ListOfPairs
import com.caltano.platform.objects.emptyListOfPairs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines [ExternalEvent] types emitted by the coupons list for consumers to act on.
 */
@Serializable
public sealed class CouponsListExternalEvent : ExternalEvent {
    public companion object {
        @JvmStatic public fun sealedSerializer(): KSerializer<*> = serializer()
    }

    /**
     * Occurs when a coupon item is clicked.
     */
    @Serializable
    @SerialName("DidClickCouponOrRebate")
    public data class DidClickCoupon(
        public val couponId: String,
        public val couponIndex: Int,
        public val couponTitle: String,
        public val screenAttributes: ListOfPairs<String, String> = emptyListOfPairs(),
    ) : CouponsListExternalEvent()
    {
        public companion object {
            @JvmStatic public fun screenAttributesSerializer(): KSerializer<*> = PolymorphicSerializer(ListOfPairs::class)
        }
    }

    /**
     * Occurs when View All is clicked.
     */
    @Serializable
    @SerialName("DidClickViewAllCoupons")
    public data class DidClickViewAll(
        public val dataFetchParam: CouponsListDataFetchMode?,
        public val headlineTitle: String?,
    ) : CouponsListExternalEvent()
    {
        public companion object {
            @JvmStatic public fun dataFetchParamSerializer(): KSerializer<*> = CouponsListDataFetchMode.serializer()
        }
    }

    /**
     * Occurs when the Coupon empty state button is clicked.
     */
    @Serializable
    public data object DidClickEmptyStateButton : CouponsListExternalEvent()

    /**
     * Occurs when sign in is clicked.
     */
    @Serializable
    public data object DidClickSignIn : CouponsListExternalEvent()

    /**
     * Occurs when sign up is clicked.
     */
    @Serializable
    public data object DidClickSignUp : CouponsListExternalEvent()

    /**
     * Occurs when select store is pressed.
     */
    @Serializable
    public data object DidPressSelectStore : CouponsListExternalEvent()
}
