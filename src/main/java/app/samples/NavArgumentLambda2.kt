/*
 * A one-argument function object chosen by arg: 0 casts its input to String and returns Unit, and
 * any other value sets a NavArgumentBuilder to a String type defaulting to "Order".
 */
package app.samples

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class NavArgumentLambda2(
    private val arg: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (arg) {
            0 -> {
                p1 as String
                Unit
            }
            else -> {
                val builder = (p1 as NavArgumentBuilder)
                builder.type = NavType.StringType
                builder.defaultValue = "Order"
                Unit
            }
        }
}
