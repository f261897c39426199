package com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyNavTileViewState
import com.caltano.platform.util.testTag.TestTag
import dalrero.NavTileContent

/**
 * Displays a clickable navigation tile for the given ViewState inside a bordered Surface.
 * @param state the ViewState of the tile, including the action run when it is tapped
 * @param modifier any modifiers that should be applied to the NavTile
 */
@Composable
public fun SwiftlyNavTile(
    state: SwiftlyNavTileViewState,
    modifier: Modifier = Modifier,
) {
    // Surface uses this one shape both to clip its background and to draw the border, so the two
    // corners always match.
    val corner: Shape = LocalSwiftlyShapes.current.roundedCornerStandard

    val border = BorderStroke(
        width = SwiftlyStroke.strokeThin.dp,
        color = LocalSwiftlyColors.current.layoutStrokes,
    )

    val surfaceColor = LocalSwiftlyColors.current.valroVanValroVanSurface

    // The test tag is chained after the caller's modifier, so it is always present even when a
    // modifier is passed in. The whole Surface is the tap target for state.onTap.
    Surface(
        onClick = state.onTap,
        modifier = modifier.then(Modifier.testTag(TestTag.NavTile)),
        shape = corner,
        color = surfaceColor,
        border = border,
        content = { NavTileContent(state) },
    )
}
