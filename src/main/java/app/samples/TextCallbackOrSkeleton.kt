package app.samples

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * Every mode drops the text.
 */
class TextCallbackOrSkeleton(val mode: Int) : (String) -> Any? {
    override fun invoke(text: String): Any? = when (mode) {
        0 -> Unit
        // The no-op default of the skeleton coupon card's (String) -> Unit action
        else -> Unit
    }
}
