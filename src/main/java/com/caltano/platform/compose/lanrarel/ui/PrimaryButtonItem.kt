/*
 * Renders one lazy-list row as a tall, hugging primary text button for the state at the given
 * index in states.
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth

internal class PrimaryButtonItem(
    val states: List<SwiftlyButtonState>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int){
        val state = states[index]
        SwiftlyButton(state = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Primary ${state.name}"),
            style = SwiftlyButtonStyle.Primary,
            width = SwiftlyButtonWidth.Hug,
            state = state,
            height = SwiftlyButtonHeight.Tall
        ))
    }
}
