/*
 * Runs one of two composable bodies chosen by the index fixed at construction. Case 0 reads the
 * list state from a State each time and draws the sheet without looking at the id's value. Any
 * other case draws a coupon card for the card state held in target and returns whatever the bridge
 * returns.
 */
package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import kotlin.jvm.functions.Function3

// Case 0 always renders the coupon list bottom sheet; any other case renders the coupon card column.
class BottomSheetOrCouponCardLambda(val target: Any?, val caseIndex: Int) : Function3<Any?, Any?, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(p0: Any?, p1: Any?, p2: Int): Any? {
        when (caseIndex) {
            0 -> {
                val state = target as State<*>
                p0 as String
                val p1 = p1 as Composer

                // Unlike the sheet case in the other lambdas, the id is never compared here, so
                // only the caller's flags decide: 16 masks with 0x11 to 16 and may skip, while 17
                // forces the body to run.
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    // The sheet runs as a composable under this composer.
                    val sheet: @Composable () -> Unit = {
                        (state.value as CouponsAndRebatesListViewState).BottomSheetContent()
                    }
                    JavaComposeBridge.invoke(sheet, p1, 1)
                } else {
                    p1.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val state = target as SwiftlyVCouponCardViewState

                // The scope is only type-checked; the card gets a bare Modifier and the caller's
                // flags p2 unchanged.
                p0 as ColumnScope
                // The card runs as a composable under this composer.
                val card: @Composable () -> Unit = { SwiftlyVCouponCard(Modifier, state) }
                return JavaComposeBridge.invoke(card, p1 as Composer, p2)
            }
        }
    }
}
