/*
 * For kind 0, calls the given string callback with "Remove"; other kinds accept a string and
 * return Unit.
 */
package app.functions

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class SearchBarStateMapper(private val kind: Int): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> (p1 as Function1<String, Unit>)("Remove")
            else -> { p1 as String; Unit }
        }
    }
}
