/*
 * Draws a tile: an image above two to three lines of text, with an optional small circular icon
 * badge over the top-right corner. SwiftlyTile sets the tile's width from the image size and sends
 * clicks through TileClickAction. Tile stacks Image and Text in a column, and Icon draws the badge
 * only when an icon state is present. The skeleton flag disables clicking and switches the text to
 * clipped, skeleton-tagged rendering.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon as MaterialIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.image.value
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import com.caltano.platform.util.testTag.TestTag
import tile.compose.TileClickAction

/**
 * Clicking is enabled only when an action is given and state.skeleton is false. The
 * TileClickAction handler is remembered with state and action as keys, so it is rebuilt only when
 * either one changes.
 */
@Composable
fun SwiftlyTile(
    state: SwiftlyTileViewState,
    modifier: Modifier = Modifier,
    action: ((String) -> Unit)? = null,
) {
    // TopEnd alignment applies to the Icon badge. Because the badge is drawn after Tile, it sits
    // on top of the tile's top-right corner. The box width equals the image size value, so the
    // text wraps within the image's width.
    Box(
        modifier = modifier
            .clickable(
                enabled = action != null && !state.skeleton,
                onClick = remember(state, action) { tile.compose.TileClickAction(action, state) },
            ).width(
               width = state.imageState.size.value,
            )
            .testTag(TestTag.SwiftlyTile),
        contentAlignment = Alignment.TopEnd,
    ) {
        Tile(state.imageState, state.textViewState, state.skeleton)

        Icon(state.icon)
    }
}

/**
 * Draws nothing when state is null. Otherwise it draws a 22dp circle on the high surface color
 * holding a 16dp icon. The icon is tinted with the state's foreground color and uses the icon's
 * name as its content description.
 */
@Composable
internal fun Icon(state: SwiftlyIconViewState?) {
    state?.let {
        Box(
            modifier = Modifier
                .height(22.dp)
                .width(22.dp)
                .clip(CircleShape)
                .background(
                    color = LocalSwiftlyColors.current.layoutSurfaceHigh,
                ),
            contentAlignment = Alignment.Center,
        ) {
            MaterialIcon(
                painter = state.icon.painter(),
                contentDescription = state.icon.name,
                modifier = Modifier.height(16.dp).width(16.dp),
                tint = state.foregroundColor.toThemeColor(),
            )
        }
    }
}

@Composable
internal fun Tile(
    imageState: SwiftlyImageViewState,
    textState: SwiftlyTextViewState,
    skeleton: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(imageState)
        Text(textState, skeleton)
    }
}

@Composable
internal fun Image(state: SwiftlyImageViewState) {
    // Corners are rounded with radiusMini, and the image is tagged for tests separately from the
    // enclosing tile.
    SwiftlyImage(
        state,
        modifier = Modifier
            .roundedCorners(
                radius = SwiftlyRadius.radiusMini.dp,
            )
            .testTag(TestTag.SwiftlyImage),
    )
}

@Composable
internal fun Text(
    textState: SwiftlyTextViewState,
    skeleton: Boolean,
) {
    // Both branches keep between 2 and 3 lines, so a skeleton tile takes the same text height as a
    // loaded one. They differ only in test tag and in clipping overflow instead of ending it with
    // an ellipsis.
    if (skeleton) {
        SwiftlyText(
            textState,
            modifier = Modifier
                .padding(top = SwiftlySpacing.textTopSpacing)
                .testTag(TestTag.Skeleton),
            maxLines = 3,
            minLines = 2,
            overflow = TextOverflow.Clip,
        )
    } else {
        SwiftlyText(
            textState,
            modifier = Modifier
                .padding(top = SwiftlySpacing.textTopSpacing)
                .testTag(TestTag.SwiftlyText),
            maxLines = 3,
            minLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
