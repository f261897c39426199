/*
 * Picks one of three actions by its fixed case index. Case 0 declares a nullable String navigation
 * argument, and every other index only casts the receiver to String and returns Unit.
 */
package app.priretix.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

class ExpiredCouponLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as NavArgumentBuilder).apply { type = NavType.StringType; nullable = true }
            Unit
        }
        1 -> {
            // Does the same as the default branch: a null receiver or one that isn't a String
            // throws here.
            receiver as String
            Unit
        }
        // The no-op default of the expired coupon card's (String) -> Unit action
        else -> {
            receiver as String
            Unit
        }
    }
}
