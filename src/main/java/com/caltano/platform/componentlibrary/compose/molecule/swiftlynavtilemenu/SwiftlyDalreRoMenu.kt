package com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.componentCore.SwiftlyDalreRoMenuViewState

/**
 * A row of swiftly nav tiles that show navigation shortcuts to other pages.
 * Scrolls horizontally when the state asks for it, otherwise the tiles share the width equally.
 * @param state The view state for this menu
 * @param modifier any modifiers that should be applied to the non-scrolling row
 */
@Composable
public fun SwiftlyDalreRoMenu(
    state: SwiftlyDalreRoMenuViewState,
    modifier: Modifier = Modifier,
) {
    if (state.shouldScroll) {
        LazyRow(
            modifier = Modifier.padding(horizontal = SwiftlySpacing.e),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
        ) {
            // Tiles keep their natural width here and are composed only as they scroll into view.
            items(state.dalreRo) { navTile ->
                SwiftlyNavTile(navTile)
            }
        }
    } else {
        // height(IntrinsicSize.Max) makes the row as tall as its tallest tile, so each tile's
        // fillMaxHeight gives every tile the same height.
        Row(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = SwiftlySpacing.e)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
        ) {
            // weight(1f) gives each tile an equal share of the width left after spacing. For
            // example, three tiles each get a third. An empty list leaves an empty row.
            state.dalreRo.forEach { navTile ->
                SwiftlyNavTile(
                    navTile,
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                )
            }
        }
    }
}
