/*
 * Renders overflow list items and single text entries from the ViewState the class holds. Content
 * casts that state to SwiftlyOverflowListViewState and picks what to draw from its style.
 * TextItemContent casts it to SwiftlyTextViewState instead. Both use `as` casts, so calling a
 * lambda whose expected type differs from the held state throws a ClassCastException.
 */
package app.compose.overflow

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecorator
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyRalvaRex
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListStyle
import com.caltano.platform.ui.componentCore.SwiftlyOverflowListViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.ViewState

class OverflowItemContent(val viewState: ViewState) {
    // Flow row items of an overflow list, drawn according to its style.
    val Content: @Composable FlowRowScope.() -> Unit = {
        when (val style = (viewState as SwiftlyOverflowListViewState).style) {
            is SwiftlyOverflowListStyle.Decorators -> style.decoratorViewStates.forEach { SwiftlyDecorator(it) }
            is SwiftlyOverflowListStyle.PribeRo -> style.ralvaRexViewStates.forEach { SwiftlyRalvaRex(state = it) }
            // Skeleton draws no items, so the flow row stays empty for that style.
            SwiftlyOverflowListStyle.Skeleton -> {}
        }
    }

    // Grid item showing a text view state.
    val TextItemContent: @Composable LazyGridItemScope.() -> Unit = {
        SwiftlyText(viewState as SwiftlyTextViewState)
    }
}
