package app.priretix.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.urbanairship.Airship
import kotlin.time.Duration

// Several small lambda bodies, selected by tag.
class AirshipPushFunction(
    private val tag: Int,
) : Function1<Any?, Any?> {
    /**
     * Tag 0 declares a nullable string argument with no default, so an omitted value arrives as
     * null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }

            1 -> Unit

            // The no-op default of the failed coupon card's (String) -> Unit action
            2 -> {
                p1 as String
                Unit
            }

            // Push manager once Airship is ready within the timeout, else null.
            else -> if (Airship.waitForReadyBlocking(p1 as Duration)) Airship.push else null
        }
    }
}
