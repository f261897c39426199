/*
 * Picks one of two composable bodies by the index fixed at construction, with target holding that
 * case's data. Case 0 treats target as a State and the first argument as a sheet id, and checks
 * whether the id changed before asking the composer to run or skip. Any other case treats target
 * as a coupon card state and draws its clip button only when the card has a button state. Both
 * cases take the composer as the second argument and the change flags as the third.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.util.testTag.TestTag
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import app.samples.SheetStateAction
import com.caltano.platform.framework.compose.JavaComposeBridge

// Case 0 renders the coupon list bottom sheet for "BottomSheetId"; any other case renders the coupon card's clip button.
class BottomSheetOrCouponButtonLambda(val target: Any?, val caseIndex: Int) : Function3<Any?, Any?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override fun invoke(p0: Any?, p1: Any?, p2: Int) {
        when (caseIndex) {
            0 -> {
                val state = target as State<*>
                val p0 = p0 as String
                val p1 = p1 as Composer

                var changed = p2
                // When bits 1 and 2 are clear, the caller left the id's change state open, so the
                // composer's own comparison adds 4 for a new id or 2 for the same one.
                if ((changed and 6) == 0) {
                    changed = changed or if (p1.changed(p0)) 4 else 2
                }
                if (p1.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (p0 == "BottomSheetId") {
                        // Each branch opens a replace group with its own key, so switching between
                        // the sheet and the empty branch replaces the group instead of reusing its
                        // slots.
                        p1.startReplaceGroup(25022167)
                        // The sheet runs as a composable under this composer.
                        val sheet: @Composable () -> Unit = {
                            (state.value as CouponsAndRebatesListViewState).BottomSheetContent()
                        }
                        JavaComposeBridge.invoke(sheet, p1, 1)
                        p1.endReplaceGroup()
                    } else {
                        p1.startReplaceGroup(25126637)
                        p1.endReplaceGroup()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                val state = target as SwiftlyVCouponCardViewState
                val composer = p1 as Composer

                // Here the flags are masked with 0x11. For example, 16 masks to 16 and lets the
                // composer skip, while 17 or 0 does not match, so the button is drawn.
                if (composer.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    val buttonState: SwiftlyButtonViewState? = state.buttonViewState
                    // A card without a button state still opens and closes an empty group, which
                    // keeps the group structure in step with the other branch.
                    if (buttonState == null) {
                        composer.startReplaceGroup(-201731913)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-201731912)
                        val modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardSwiftlyButtonClipCoupon)
                        // The click action is remembered until the card state changes.
                        val changedInstance = composer.changedInstance(state)
                        // On the first composition rememberedValue returns Composer.Empty, so an
                        // action is built even when changedInstance is false.
                        var action = composer.rememberedValue()
                        if (changedInstance || action === Composer.Empty) {
                            action = SheetStateAction(state, 1)
                            composer.updateRememberedValue(action)
                        }
                        // The remembered value is cast to () -> Unit without a check, so whatever
                        // was stored must be callable with no arguments.
                        val button: @Composable () -> Unit = {
                            SwiftlyButton(
                                buttonState,
                                modifier,
                                action as () -> Unit,
                            )
                        }
                        JavaComposeBridge.invoke(button, composer, 1)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
