/*
 * Renders one lazy-list row as a primary, hugging, tall button that shows only the add icon in
 * leading position, with the button state taken from states at the given index. There is no text
 * label carrying the state's name, so rows differ only through the state passed to SwiftlyButton.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation

internal class IconButtonItem(
    val states: List<SwiftlyButtonState>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int){
        val state = states[index]
        SwiftlyButton(state = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Icon(
                icon = SwiftlyButtonIcon(
                    icon = SemanticIcon.Add,
                    orientation = SwiftlyIconOrientation.Leading
                )
            ),
            style = SwiftlyButtonStyle.Primary,
            width = SwiftlyButtonWidth.Hug,
            state = state,
            height = SwiftlyButtonHeight.Tall
        ))
    }
}
