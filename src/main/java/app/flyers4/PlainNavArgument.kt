/*
 * Sets a navigation argument's type to string in place and leaves its nullability as the builder
 * already has it.
 */
package app.flyers4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1

class PlainNavArgument : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(p1: NavArgumentBuilder) {
        p1.apply {
            type = NavType.StringType
        }
    }
}
