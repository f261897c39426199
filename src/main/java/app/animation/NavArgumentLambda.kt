/*
 * Dispatches on id: 0 runs a no-argument function, 1 configures a NavArgumentBuilder, and 2 or any
 * other id only checks for a String; every branch returns Unit.
 */
package app.animation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentLambda(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?) =
        when (id) {
            0 -> {
                (p0 as Function0<*>).invoke()
                Unit
            }
            // Mutates the builder in place, setting its type to NavType.StringType.
            1 -> {
                (p0 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            2 -> {
                p0 as String
                Unit
            }
            else -> {
                p0 as String
                Unit
            }
        }
}
