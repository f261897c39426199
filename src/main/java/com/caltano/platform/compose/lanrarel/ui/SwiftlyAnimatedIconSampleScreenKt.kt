/*
 * Renders the animated icon sample. It is a full-size LazyColumn filled by animatedIconSampleItems
 * and drawn on a rectangular background in the theme's accentsPrimarySurface color. IconRow is a
 * helper that draws one icon for each SwiftlyAnimatedIconSize. All icons in a row share the same
 * remote source and shape and are centered vertically.
 */
@file:JvmName("SwiftlyAnimatedIconSampleScreenKt")

package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import app.samples.animatedIconSampleItems
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.animatedicon.SwiftlyAnimatedIcon
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSize
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState

@Composable
internal fun IconRow(title: String, remote: SwiftlyAnimatedIconSource.Remote, shape: SwiftlyAnimatedIconShape) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The order of values() sets the left-to-right order. Each id joins the title and the
        // index: a title "Cart" gives "Cart0", "Cart1" and so on. Ids therefore differ within a
        // row, but two rows with the same title would repeat them.
        SwiftlyAnimatedIconSize.values().forEachIndexed { index, size ->
            SwiftlyAnimatedIcon(
                state = SwiftlyAnimatedIconViewState(
                    id = title + index,
                    iconSource = remote,
                    shape = shape,
                    size = size
                ),
                modifier = Modifier.padding(SwiftlySpacing.iconPadding)
            )
        }
    }
}

/**
 * LocalSwiftlyColors.current is read during composition, so the background follows the colors of
 * the current theme.
 */
@Composable
fun SwiftlyAnimatedIconSampleScreen() = SampleScreen(
    Component.SwiftlyAnimatedIcon,
    modifier = Modifier.background(LocalSwiftlyColors.current.accentsPrimarySurface, RectangleShape),
    content = { LazyColumn(Modifier.fillMaxSize(), content = animatedIconSampleItems) }
)
