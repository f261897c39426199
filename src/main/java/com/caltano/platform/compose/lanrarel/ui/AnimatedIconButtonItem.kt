/*
 * Renders one row of a lazy list as a primary, hugging, tall button whose content is a small
 * circular animated icon loaded from a remote address, leading a text label. The class holds a
 * list of button states. Each call looks up the state at the given index and uses it both as the
 * button's state and in the label, so one item object can draw the same button in every state in
 * its list.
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation

internal class AnimatedIconButtonItem(
    val states: List<SwiftlyButtonState>
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int){
        val state = states[index]
        SwiftlyButton(state = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.AnimatedIconWithText(
                iconState = SwiftlyAnimatedIconViewState(
                    id = "1",
                    shape = SwiftlyAnimatedIconShape.Circular,
                    iconSource = SwiftlyAnimatedIconSource.Remote("https://cdn.pixabay.com/animation/2022/10/12/22/41/22-41-33-918_512.gif") ,
                    size = SwiftlyAnimatedIconSize.XSmall
                ),
                text = "Animated icon ${state.name}",
                iconOrientation = SwiftlyIconOrientation.Leading,
            ),
            style = SwiftlyButtonStyle.Primary,
            width = SwiftlyButtonWidth.Hug,
            state = state,
            height = SwiftlyButtonHeight.Tall
        ))
    }
}
