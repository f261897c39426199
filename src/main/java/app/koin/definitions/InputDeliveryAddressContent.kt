/*
 * Turns untyped four-argument calls into composable content, with the body chosen by caseIndex.
 * Case 0 draws the coupons-and-rebates grid screen from the view state in the second argument and
 * the current value of the captured State. Any other index runs the captured ComposableLambda as a
 * lazy list item body. In both paths the third argument must be the Composer and the fourth the
 * Int change flags, or the casts throw.
 */
@file:OptIn(InternalComposeApi::class)

package app.koin.definitions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import com.caltano.platform.compose.loyalty.coupons.CouponsAndRebatesGridScreen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

class ScreenContentLambda(
    val captured: Any?,
    val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = captured as State<*>
                val viewState = p1 as CouponsAndRebatesListScreenViewState
                val composer = p2 as Composer
                val flags = p3 as Int
                JavaComposeBridge.invoke({ CouponsAndRebatesGridScreen(
                    viewState,
                    state.value as CouponsAndRebatesListViewState) },
                    composer,
                    (flags shr 3) and 0xe
                )
                Unit
            }

            else -> {
                val content = captured as ComposableLambda
                val scope = p as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // Mark whether the item scope changed since the last composition
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // Skipping is allowed only when the bits in 0x83 equal 130, meaning bits 1 and 7
                // are set and bit 0 is clear. With flags 130 the body may be skipped, but with
                // flags 131 it always runs.
                if (composer.shouldExecute(parametersChanged = (flags and 0x83) != 130, flags = flags and 1)) {
                    content.invoke(scope, composer, flags and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
