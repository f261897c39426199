/*
 * Provides two composition callbacks that share one captured view state and one dependency, picked
 * by variant. Variant 0 paints the pips indicator onto a draw scope, one circle per pip, with
 * colour, radius and centre taken from the controller's per-pip animated states. Any other variant
 * fills a lazy row with one item per category tab of the picker, keyed and typed through the
 * picker item helpers, with the captured selection callback passed to the item content.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.categorypicker.WalletLambda
import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPickerItemsIndexed1
import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPickerItemsIndexed2
import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPickerItemsIndexed3
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.IndicatorController
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState
import com.caltano.platform.ui.componentCore.ViewState

class PipsCanvasOrCategoryRowLambda(
    val viewState: ViewState,
    val dependency: Any,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                // Draws one circle per pip from the animated controller states.
                val pipsState = viewState as SwiftlyPipsViewState
                val controller = dependency as IndicatorController
                val scope = arg as DrawScope
                val count = pipsState.pipCount
                // Each of the controller's colour, radius and offset lists must hold at least
                // pipCount states, or indexing throws IndexOutOfBoundsException; with a count of 0
                // nothing is drawn.
                for (i in 0 until count) {
                    // Converting the radius through Number accepts any numeric state value, such
                    // as an Int or a Float.
                    scope.drawCircle(
                        color = (controller.colorStates[i] as State<*>).value as Color,
                        radius = ((controller.radiusStates[i] as State<*>).value as Number).toFloat(),
                        center = (controller.offsetStates[i] as State<*>).value as Offset,
                    )
                }
                return Unit
            }
            else -> {
                // Builds the LazyRow items of the category picker.
                val pickerState = viewState as SwiftlyCategoryPickerViewState
                val onCategorySelected = dependency as Function1<*, *>
                val content = arg as LazyListScope
                // The cast requires the Content state; any other picker state throws
                // ClassCastException here, so callers use this variant only with Content.
                val categories = (pickerState as SwiftlyCategoryPickerViewState.Content).tabs
                val keyFactory = WalletLambda(0)
                val size = categories.size
                val itemKey = SwiftlyCategoryPickerItemsIndexed1(keyFactory, categories)
                val itemContentType = SwiftlyCategoryPickerItemsIndexed2(categories)
                val itemContent = SwiftlyCategoryPickerItemsIndexed3(categories, pickerState, onCategorySelected)
                // The item content is wrapped with composableLambdaInstance as a tracked lambda
                // under a fixed key and cast to the items content type.
                content.items(size, itemKey, itemContentType, composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
        }
    }
}
