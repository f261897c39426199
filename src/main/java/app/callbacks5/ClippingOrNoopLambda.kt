/*
 * Case 0 and every other index both cast the argument to String and return Unit, so the index
 * changes nothing.
 */
package app.callbacks5

import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class ClippingOrNoopLambda(private val caseIndex: Int) : (Any?) -> Any?
{
    override fun invoke(arg0: Any?): Any? = when (caseIndex)
    {
      0 -> {
        val it = arg0 as String
        Unit
      }
      else -> {
        val it = arg0 as String
        Unit
      }
    }
}
