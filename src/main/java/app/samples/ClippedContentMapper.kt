package app.samples

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

internal class ClippedContentMapper(val len: Int) : Function1<String, Any?> {override fun invoke(p1: String): Any? {
    // Every len drops the text.
    return when (len) {
        0 -> Unit
        // The no-op default of the clipped coupon card's (String) -> Unit action
        else -> Unit
    }
}}
