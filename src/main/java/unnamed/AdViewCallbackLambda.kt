/*
 * Each branch casts its argument before it returns. A null argument or one of the wrong type
 * therefore throws instead of being ignored. Kind 0 expects an AdView, kind 2 an Int, and every
 * other kind a String.
 */
package unnamed

import com.appnexus.opensdk.AdView

class AdViewCallbackLambda(
    private val kind: Int,
) : (Any?) -> Any {
    // No-op default callbacks; kind 2 maps an index to an empty list.
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            p1 as AdView
            Unit
        }
        1 -> {
            p1 as String
            Unit
        }
        2 -> {
            p1 as Int
            emptyList<Any>()
        }
        3 -> {
            p1 as String
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
