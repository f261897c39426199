/*
 * Renders one lazy-list row as a tall Clip-style text button for the state found at the given
 * index in states, labelling it with that state's name.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

internal class ClipButtonItem(
    val states: List<SwiftlyButtonState>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int){
        val state = states[index]
        SwiftlyButton(state = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Clip ${state.name}"),
            style = SwiftlyButtonStyle.Clip,
            state = state,
            height = SwiftlyButtonHeight.Tall
        ))
    }
}
