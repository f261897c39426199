/*
 * Renders one lazy-list row as an icon-only primary button of tall height, showing the Add
 * semantic icon in leading orientation. Its state is taken from states at the row index.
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
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation

class SwiftlyButtonPrimaryItem(private val states: List<SwiftlyButtonState>) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // Throws IndexOutOfBoundsException if index is outside states, so the list's item count must
    // stay within states.size.
    val state = states[index]
    // No text is set here, so rows differ only in the state passed to the button, not in any
    // visible label.
    SwiftlyButton(
      state =
        SwiftlyButtonViewState(
          content =
            SwiftlyButtonContent.Icon(
              SwiftlyButtonIcon(
                icon = SemanticIcon.Add,
                orientation = SwiftlyIconOrientation.Leading,
              ),
            ),
          style = SwiftlyButtonStyle.Primary,
          state = state,
          height = SwiftlyButtonHeight.Tall,
        ),
    )
  }
}
