/*
 * The untyped p0 and p1 must match the kind. Kind 0 needs LayoutCoordinates and a MutableIntState,
 * and any other kind needs a TokenOverrideModelState and a String; otherwise the casts throw
 * ClassCastException.
 */
package app.swipeable

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideModelState

// Kind 0 stores the measured width; any other kind applies the captured token override.
class SizeOrOverrideLambda(
    val p1: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 ->
                {
                    val coords = p0 as LayoutCoordinates
                    (p1 as MutableIntState).intValue = coords.size.width
                    // Returns Unit so both branches fit the Any? result.
                    Unit
                }
            else ->
                {
                    val state = p0 as TokenOverrideModelState
                    state.copy(accessTokenOverride = p1 as String)
                }
        }
}
