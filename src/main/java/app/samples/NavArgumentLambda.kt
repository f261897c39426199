package app.samples

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/** Runs one of several small callbacks, chosen by [variant]. */
class NavArgumentLambda(
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Variants 2 and above both cast value to NavArgumentBuilder and set its type, and only
        // variant 2 also marks it nullable.
        return when (variant) {
            0 -> Unit
            // The no-op default of the skeleton coupon card's (String) -> Unit action
            1 -> {
                value as String
                Unit
            }
            2 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            else -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
        }
    }
}
