package com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.FakeSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

/**
 * This class contains all the different fake view states of [SwiftlyShoppingListItem] in one place. It implements
 * [ComposableViewStateFake] and hence it renders in a compose preview.
 */
public class SwiftlyFakeShoppingListItemViewState :
    ComposableViewStateFake<SwiftlyShoppingListItemViewState, FakeSwiftlyShoppingListItemViewState> {

    @Composable
    override fun RenderPreview(fakeViewState: ViewStateFake<SwiftlyShoppingListItemViewState>) {
        SwiftlyShoppingListItem(fakeViewState.viewState)
    }

    override fun getAllViewStateFakes(): ArrayList<ViewStateForPreview<*>> {
        // Gives one preview per enum entry, in declaration order, labelled with the entry name.
        // The list is collected into an ArrayList because the interface's return type requires
        // one.
        return FakeSwiftlyShoppingListItemViewState.entries.map { ViewStateForPreview(it.name, it) }.toCollection(ArrayList())
    }
}
