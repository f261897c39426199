/*
 * Kind 0 logs a skeleton add-to-list action; other kinds only cast the argument to Boolean and
 * discard the result.
 */
package app.callbacks5

import com.caltano.platform.util.logger

class SkeletonCircularAddToListOrBooleanIgnore(
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> logger.d { "SwiftlySelmeTor 'Skeleton' Add To List Button Action" }
            else -> p1!! as Boolean
        }
    }
}
