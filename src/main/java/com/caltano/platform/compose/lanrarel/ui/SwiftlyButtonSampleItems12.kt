/*
 * Renders one tall Primary-style button per list index. The button is labelled "Primary " plus the
 * name of the SwiftlyButtonState at that index and is shown in that state, so a list over several
 * states displays each one.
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

class SwiftlyButtonSampleItems12(val items: List<SwiftlyButtonState>) :
    @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Only an index from 0 until items.size is valid; anything else throws.
        val state = items[index]
        // For example, a state whose name is X yields the label "Primary X", and the same state
        // also drives how the button looks.
        val primaryButtonState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(
                text = "Primary " + state.name,
            ),
            style = SwiftlyButtonStyle.Primary,
            state = state,
            height = SwiftlyButtonHeight.Tall,
        )
        SwiftlyButton(primaryButtonState)
    }
}
