/*
 * Kinds 0 and 1 accept a String and return Unit. Any other kind turns a saved two-element list
 * into a TextRange.
 */
package app.koinmodules

import androidx.compose.ui.text.TextRange
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class TextRangeLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                value as String
                return Unit
            }
            1 -> { value as String; return Unit }
            else -> {
                // Restores a TextRange saved as [start, end].
                val list = value as List<*>
                // A null element fails the !! with NullPointerException. For example, [2, 5] gives
                // TextRange(2, 5).
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                return TextRange(start, end)
            }
        }
    }
}
