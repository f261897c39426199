/*
 * Renders a Material badge that shows the view state's text in the theme's fail colours. It is at
 * least 14dp square, with a little horizontal padding.
 */
package com.caltano.platform.componentlibrary.compose.atom.countbadge

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState

/**
 * Minimum width and height of the badge, so a one-character count still yields at least a 14dp
 * square, while longer text can widen it.
 */
private val badgeSize = 14.dp

@Composable
fun SwiftlyCountBadge(
    modifier: Modifier = Modifier,
    state: SwiftlyCountBadgeViewState,
) {
    Badge(
        modifier = modifier
            .padding(horizontal = SwiftlySpacing.xxSmall)
            .defaultMinSize(badgeSize, badgeSize),
        backgroundColor = LocalSwiftlyColors.current.additionalFail,
        contentColor = LocalSwiftlyColors.current.additionalOnFail,
    ) {
        // Shows the text exactly as given, with no formatting of the count here.
        Text(state.text)
    }
}
