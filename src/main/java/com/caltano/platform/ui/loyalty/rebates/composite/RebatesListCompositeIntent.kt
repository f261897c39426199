/*
 * Declares a serializable, closed set of two user intents for the rebates list composite:
 * selecting redeemed coupons or selecting clipped coupons. Each data object, and the sealed base
 * through its companion, exposes a static createSerializer that returns the kotlinx.serialization
 * serializer for exactly that type.
 */
package com.caltano.platform.ui.loyalty.rebates.composite

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public sealed class RebatesListCompositeIntent : Intent {
    @Serializable
    public data object OnRedeemedCouponsSelected : RebatesListCompositeIntent()
    {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesListCompositeIntent.OnRedeemedCouponsSelected>()
    }

    @Serializable
    public data object OnClippedCouponsSelected : RebatesListCompositeIntent()
    {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesListCompositeIntent.OnClippedCouponsSelected>()
    }
    companion object {
        /**
         * Returns the sealed-class serializer, which covers both objects polymorphically, unlike
         * the per-object serializers above.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesListCompositeIntent>()
    }
}
