package app.priretix.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

// Several small lambda bodies, selected by tag.
class ArgumentFunction(
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                // A non-nullable argument with no default must be supplied on every navigation to
                // the route.
                builder.nullable = false
                Unit
            }

            1 -> Unit

            // The no-op default of the expired coupon card's (String) -> Unit action
            else -> {
                p1 as String
                Unit
            }
        }
    }
}
