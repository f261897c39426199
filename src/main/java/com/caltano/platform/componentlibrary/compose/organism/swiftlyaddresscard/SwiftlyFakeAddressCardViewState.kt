/*
 * Supplies preview fakes for the address card. Every constant of FakeSwiftlyAddressCardViewState
 * becomes a named preview entry, and RenderPreview draws a chosen fake through SwiftlyAddressCard
 * with the default modifier.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyAddressCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

class SwiftlyFakeAddressCardViewState : ComposableViewStateFake<SwiftlyAddressCardViewState, FakeSwiftlyAddressCardViewState> {
    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyAddressCardViewState>) {
        SwiftlyAddressCard(fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> {
        // Entries are added in enum declaration order, each named by its constant name and passing
        // the constant itself as the view state. Adding an enum constant therefore adds a preview
        // without changing this class.
        return arrayListOf<ViewStateForPreview<*>>().apply {
            FakeSwiftlyAddressCardViewState.entries.forEach {
                add(
                    ViewStateForPreview(
                        name = it.name,
                        viewState = it,
                    )
                )
            }

        }
    }

}
