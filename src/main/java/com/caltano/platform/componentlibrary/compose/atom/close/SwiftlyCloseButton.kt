/*
 * Draws a close icon that runs the view state's click action when tapped. Its tint comes from the
 * current theme colours, depending on whether it sits on a light or dark background.
 */
package com.caltano.platform.componentlibrary.compose.atom.close

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState

@Composable
fun SwiftlyCloseButton(
    modifier: Modifier,
    state: SwiftlyCloseButtonViewState
) {
    // Padding comes before size and clickable comes last, so the layout takes xxLarge plus large
    // on each side, but taps register only inside the xxLarge area; the null contentDescription
    // gives the icon no accessibility label.
    Icon(
        painter = SemanticIcon.Close.painter(),
        contentDescription = null,
        modifier = modifier
            .padding(SwiftlySpacing.large)
            .size(SwiftlySpacing.xxLarge)
            .clickable(true, onClick = state.clickAction),
        tint = when (state.buttonType) {
            // The when has no else branch, so a new SwiftlyCloseButtonType value will not compile
            // until it is given a tint here.
            SwiftlyCloseButtonType.OnLight -> LocalSwiftlyColors.current.accentsPrimary
            SwiftlyCloseButtonType.OnDark -> LocalSwiftlyColors.current.layoutLightbox
        }
    )
}
