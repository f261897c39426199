/*
 * Renders one lazy-list row as a tall primary button with a leading, circular, extra-small
 * animated icon loaded from a fixed remote image, followed by a text label. The row index selects
 * a SwiftlyButtonState from states, and that state sets both the label and the button's state.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSize
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation

class SwiftlyButtonAnimatedItem(private val states: List<SwiftlyButtonState>) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // Throws IndexOutOfBoundsException when index is outside states, so the list's item count must
    // not exceed states.size.
    val state = states[index]
    // Only the label and state vary between rows, while the icon id "1" and its source are the
    // same on every row; a state named Pressed would read Animated icon Pressed.
    SwiftlyButton(
      state = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.AnimatedIconWithText(
          iconState = SwiftlyAnimatedIconViewState(
            id = "1",
            iconSource = SwiftlyAnimatedIconSource.Remote(
              urlString = "https://cdn.pixabay.com/animation/2022/10/12/22/41/22-41-33-918_512.gif"
            ),
            size = SwiftlyAnimatedIconSize.XSmall,
            shape = SwiftlyAnimatedIconShape.Circular
          ),
          iconOrientation = SwiftlyIconOrientation.Leading,
          text = "Animated icon ${state.name}"
        ),
        style = SwiftlyButtonStyle.Primary,
        state = state,
        height = SwiftlyButtonHeight.Tall
      ),
    )
  }
}
