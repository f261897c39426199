/*
 * Invoking this sends OnCouponCtaSelected, the same intent as MapViewStateCtaAction, to its
 * receiver cast to DefaultCouponDetailsViewModel; a null or other receiver makes the cast throw.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MapViewStateCtaAltAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function0<Any?>,
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override fun invoke() {
        (receiver as DefaultCouponDetailsViewModel).onIntent(CouponDetailsIntent.OnCouponCtaSelected)
    }
}
