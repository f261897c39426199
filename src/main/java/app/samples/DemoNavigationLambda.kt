package app.samples

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/** Runs one of several small callbacks, chosen by [variant]. */
class DemoNavigationLambda(
    val variant: Int
) : (Any?) -> Any? {
    /**
     * Casts value to the type each branch expects, so passing the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        // Every variant other than 0 and 1 takes the builder branch.
        return when (variant) {
            0 -> Unit
            // The no-op default of the skeleton coupon card's (String) -> Unit action
            1 -> {
                value as String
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
