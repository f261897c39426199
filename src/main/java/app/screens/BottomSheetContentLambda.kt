/*
 * Draws the content of a bottom sheet keyed by a string id. Only the id "BottomSheetId" shows the
 * coupon list sheet, which reads the held state each time it draws; any other id emits an empty
 * group. The incoming change flags, combined with the composer's own check of the id, decide
 * whether the body may be skipped.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import kotlin.jvm.functions.Function3

// Renders the coupon list bottom sheet when the requested sheet id is "BottomSheetId".
class BottomSheetContentLambda(state: MutableState<*>) : Function3<Any?, Composer, Int, Unit> {
    val state: State<*> = state

    @OptIn(InternalComposeApi::class)
    override fun invoke(it: Any?, composer: Composer, idk: Int) {
        val id = it as String
        var changed = idk
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(id)) 4 else 2
        }
        // Trace: with incoming flags 16 and an unchanged id, 16 or 2 gives 18, and 18 and 0x13 is
        // 18, so the composer may skip. A changed id gives 20, which masks to 16, so the body
        // runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (id == "BottomSheetId") {
                composer.startReplaceGroup(-1241048618)
                // The sheet runs as a composable under this composer.
                val sheet: @Composable () -> Unit = {
                    (state.value as CouponsAndRebatesListViewState).BottomSheetContent()
                }
                JavaComposeBridge.invoke(sheet, composer, 1)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1240944148)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
