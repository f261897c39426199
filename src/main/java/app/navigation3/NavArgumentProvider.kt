/*
 * Selector 0 reads swiftlyShopperId from a ShopperAccount; any other selector sets a navigation
 * argument's type to StringType and returns Unit, as a builder block does.
 */
package app.navigation3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.auth.model.ShopperAccount

class NavArgumentProvider(private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (selector) {
        0 -> (it as ShopperAccount).swiftlyShopperId
        else -> {
            val builder = it as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
        }
    }
}
