/*
 * For variant 0, maps a Compose tooling Group through ComposeViewAdapter.a; other variants only
 * cast a String and return Unit. The adapter constructor ignores its argument and selects variant
 * 0.
 */
package app.preview

import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group

// variant selects the behaviour of invoke
class ComposeGroupMapper(val variant: Int) : (Any?) -> Any? {
    constructor(composeViewAdapter: ComposeViewAdapter) : this(0)

    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> ComposeViewAdapter.a(arg as Group)
        1 -> {
            arg as String
            Unit
        }
        else -> {
            arg as String
            Unit
        }
    }
}
