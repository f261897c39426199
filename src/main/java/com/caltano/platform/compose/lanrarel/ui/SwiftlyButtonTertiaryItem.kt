/*
 * Renders one lazy-list row as a text-only button in the Tertiary style, with hug width and tall
 * height. Its state comes from states at the row index.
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

class SwiftlyButtonTertiaryItem(private val states: List<SwiftlyButtonState>) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // Index must lie within states or the lookup throws; the chosen state feeds both the label and
    // the button's state.
    val state = states[index]
    // A state named Pressed gives the label Tertiary Pressed.
    SwiftlyButton(
      state =
        SwiftlyButtonViewState(
          content =
            SwiftlyButtonContent.Text(
              text = "Tertiary ${state.name}",
            ),
          style = SwiftlyButtonStyle.Tertiary,
          state = state,
          width = SwiftlyButtonWidth.Hug,
          height = SwiftlyButtonHeight.Tall,
        ),
    )
  }
}
