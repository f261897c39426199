/*
 * Restores a saved value in one of two ways, chosen by the kind given at construction. Kind 0
 * rebuilds a TextUnit. Any other kind resets a store locator map state's store update to loading.
 */
package app.text.layout

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.mvi.LoadState

internal class RestorableStateMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any kind other than 0, such as 1, takes the map state branch, so the value must already
        // be that state.
        return when (kind) {
            // A saved TextUnit is either false or a list of its value and unit type
            0 ->
                if (value == false) {
                    TextUnit.Unspecified
                } else {
                    value as List<*>
                    // A saved list such as [16f, TextUnitType.Sp] gives a TextUnit of 16 sp.
                    TextUnit(
                        value[0] as Float,
                        value[1] as TextUnitType,
                    )
                }

            else ->
                (value as StoreLocatorMapViewModelState).copy(
                    storeUpdateState = LoadState.Loading(false),
                )
        }
    }
}
