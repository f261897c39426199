package app.samples

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

internal class ClippedContentMapper(val len: Int) : Function1<String, Any?> {override fun invoke(p1: String): Any? {
    // A len of 0 returns Unit and never calls noOpTapText. Every other value, including negatives,
    // delegates.
    return when (len) {
        0 -> Unit
        else -> SwiftlyVCouponCardViewState.Content.Clipped.noOpTapText(p1)
    }
}}
