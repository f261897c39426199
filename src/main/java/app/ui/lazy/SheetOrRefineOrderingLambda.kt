/*
 * Picks one of two fixed callbacks by `variant`. Variant 0 accepts any SheetValue by returning
 * true. Any other value takes an ordering method selection and returns Unit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lazy

import androidx.compose.material3.SheetValue
import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState

class SheetOrRefineOrderingLambda(
    val variant: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (variant) {
        0 -> {
            // Every sheet value is accepted.
            value as SheetValue
            // An argument of the wrong type throws ClassCastException before a result is returned.
            true
        }
        else -> {
            // The selected ordering method is ignored.
            value as SwiftlyRefineOrderingMethodViewState
            Unit
        }
    }
}
