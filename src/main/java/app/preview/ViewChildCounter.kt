/*
 * For variant 0, returns the number of views from a ViewInfo's allChildren(); other variants cast
 * a String and return Unit.
 */
package app.preview

import androidx.compose.ui.tooling.ViewInfo

// variant selects the behaviour of invoke
class ViewChildCounter(val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> (arg as ViewInfo).allChildren().size
        else -> {
            arg as String
            Unit
        }
    }
}
