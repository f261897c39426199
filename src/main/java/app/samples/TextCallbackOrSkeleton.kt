package app.samples

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * Mode 0 drops the text; other modes pass it to noOpTapText.
 */
class TextCallbackOrSkeleton(val mode: Int) : (String) -> Any? {
    override fun invoke(text: String): Any? = when (mode) {
        0 -> Unit
        else -> SwiftlyVCouponCardViewState.Skeleton.noOpTapText(text)
    }
}
