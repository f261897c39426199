/*
 * Changes the given navigation argument builder in place and returns Unit, so the result shows
 * only on the caller's builder.
 */
package app.flyers4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1

class NullableNavArgumentBuilderCopy : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(p1: NavArgumentBuilder) {
        // Same setup as NullableNavArgumentBuilder: NavType.StringType with null allowed.
        p1.apply {
            type = NavType.StringType
            nullable = true
        }
    }
}
