/*
 * Logs an add-to-list action only when kind is 0; every other kind ignores the string.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class MinimalCircularAddToListOrNoOp(
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> logger.d { "SwiftlySelmeTor 'Minimal None' Add To List Button Action" }
        }
    }
}
