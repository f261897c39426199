/*
 * Sets a navigation argument's type to string and allows null values, changing the passed builder
 * in place.
 */
package app.flyers4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1

class NullableNavArgumentBuilder : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(p1: NavArgumentBuilder) {
        p1.apply {
            type = NavType.StringType
            nullable = true
        }
    }
}
