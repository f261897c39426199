/*
 * Lays out the categories of a SwiftlyCategoryGridViewState in a vertical grid and draws each tile
 * with a CategoryGridTileRenderer built from the whole state.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlycategorygrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import categorygrid.CategoryGridTileRenderer

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.VerticalGrid
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState

@Composable
fun SwiftlyCategoryGrid(
    state: SwiftlyCategoryGridViewState,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the tiles to the row edges, and rows are separated by medium spacing.
    // Padding is horizontal only, so the first and last rows touch the grid's top and bottom. Each
    // item builds a fresh renderer from the full state before invoking it.
    VerticalGrid(
        items = state.categories,
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium),
        contentAlignment = Alignment.Center,
        contentPadding = PaddingValues(horizontal = SwiftlySpacing.medium),
    ) { item ->
        CategoryGridTileRenderer(state)(item)
    }
}
