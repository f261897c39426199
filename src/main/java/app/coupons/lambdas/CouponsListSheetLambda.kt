/*
 * Wraps Compose content and a drag callback in small classes that hold their inputs as fields. One
 * class renders the coupons list bottom sheet from its view state, one forwards pointer drag
 * deltas to a text drag observer, and one shows an ad placement inside a full-width row. The
 * composable classes expose an operator invoke, so an instance can be called like a composable
 * function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupons.lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.compose.products.ext.BottomSheetContent
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewState
import com.caltano.platform.util.testTag.TestTag

internal class CouponsListSheetLambda(private val state: CouponsListViewState) {
    @Composable
    operator fun invoke() { state.BottomSheetContent() }
}

internal class TextDragLambda(private val observer: TextDragObserver) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Offset) {
        // The pointer change itself is ignored; only the movement delta reaches the observer.
        observer.onDrag(delta)
    }
}

internal class CouponsListSheetLambda2(private val state: SwiftlyAdPlacementViewState) {
    @Composable
    operator fun invoke() {
        // The full-width row stretches the ad across the available width, with top padding from
        // the shared ad spacing and a test tag that lets UI tests locate the ad image.
        Row(modifier = Modifier.fillMaxWidth()) {
            com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement(
                state = state,
                modifier = Modifier
                    .padding(top = SwiftlySpacing.adTopSpacing)
                    .testTag(TestTag.SwiftlyAdImage),
            )
        }
    }
}
