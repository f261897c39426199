@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import androidx.compose.ui.text.AnnotationRangeSaver
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class AnnotatedRangeListRestorer(private val caseIndex: Int) : (Any?) -> Any?
{
    override fun invoke(arg0: Any?): Any? = when (caseIndex)
    {
      0 -> {
        val it = arg0 as String
        Unit
      }
      else -> {
        // The cast checks only for List; every entry must restore through Compose's range saver to a non-null
        // value, or !! throws.
        val it = arg0 as List<Any>
        // A saved false stands for a missing entry
        it.map { item -> (if (item == false) null else item?.let { v -> AnnotationRangeSaver.restore(v) })!! }
      }
    }
}
