/*
 * Gives a ScrollState factory for kind 0 and no-op callbacks for other kinds. Kind 0 needs an Int
 * argument and kinds above 1 need a String, or the cast throws.
 */
package app.compose.ui

import androidx.compose.foundation.ScrollState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

internal class ScrollStateFactory2(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Corresponds to: { ScrollState(initial = it) }
            0 -> {
                val initial = p1 as Int
                ScrollState(initial = initial)
            }
            // Ignores the string
            1 -> Unit
            else -> (p1 as String).let { Unit }
        }
}
