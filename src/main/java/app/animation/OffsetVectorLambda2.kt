/*
 * Dispatches on id: 0 rounds a two-component animation vector to an IntOffset, 1 copies an
 * OnSaleForYouModelState with no changes, and other ids only check for a Boolean.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouModelState

class OffsetVectorLambda2(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) =
        when (id) {
            // Math.round rounds halves toward positive infinity, e.g. (1.5, -1.5) gives
            // IntOffset(2, -1).
            0 -> (it as AnimationVector2D).let { vector -> IntOffset(Math.round(vector.v1), Math.round(vector.v2)) }
            1 -> (it as OnSaleForYouModelState).let { state -> state.copy() }
            2 -> {
                it as Boolean
                Unit
            }
            else -> {
                it as Boolean
                Unit
            }
        }
}
