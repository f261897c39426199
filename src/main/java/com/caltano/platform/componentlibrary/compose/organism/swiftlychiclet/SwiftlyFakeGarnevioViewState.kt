/*
 * Supplies preview data for the Garnevio organism by turning every FakeSwiftlyGarnevioViewState
 * entry into a named preview item. It then draws a given fake through SwiftlyGarnevio.
 * getAllViewStateFakes builds the list, and RenderPreview renders one chosen item, adding a sized
 * container only for states with the Fill vertical constraint.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyGarnevioViewState
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioVerticalConstraintStyle
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeGarnevioViewState : ComposableViewStateFake<SwiftlyGarnevioViewState, FakeSwiftlyGarnevioViewState> {

    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> {
        val fakes = ArrayList<ViewStateForPreview<*>>()
        // This adds one preview per enum constant, in declaration order, each labeled with the
        // constant's name.
        FakeSwiftlyGarnevioViewState.entries.forEach {
            fakes.add(ViewStateForPreview(it.name, it))
        }
        return fakes
    }

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyGarnevioViewState>) {
        // Fill states are placed in a full-width, 250 dp tall box so they have a bounded parent to
        // fill. All other states render directly at their own size.
        if (fakeViewState.viewState.verticalConstraint == SwiftlyGarnevioVerticalConstraintStyle.Fill) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
            ) {
                SwiftlyGarnevio(fakeViewState.viewState)
            }
        } else {
            SwiftlyGarnevio(fakeViewState.viewState)
        }
    }
}
