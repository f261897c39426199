/*
 * Lays out a row of one to three equally wide, tappable tiles from a view state in which the first
 * tile is required and the second and third are optional. SwiftlyValroVan decides which tiles
 * exist and gives each one its own tap callback. The private ValroVan draws a single tile as a
 * bordered, themed surface around ValroVanContent.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlykeytile

import app.valrovan.ValroVanContent
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
public fun SwiftlyValroVan(
    state: SwiftlyValroVanViewState,
    modifier: Modifier = Modifier,
    onFirstTap: () -> Unit = {},
    onSecondTap: () -> Unit = {},
    onThirdTap: () -> Unit = {},
) {
    // height(IntrinsicSize.Max) makes the row as tall as its tallest tile, and each tile's
    // fillMaxSize stretches it to that height, so all tiles end up the same height.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = SwiftlySpacing.horizontalPadding)
                .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.tileSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) on every present tile splits the width evenly. With two tiles, each gets half
        // of the width that is left after the horizontal padding and one tileSpacing gap.
        ValroVan(
            modifier = Modifier.weight(1f).fillMaxSize().testTag(TestTag.ValroVan),
            config = state.first,
            onClick = onFirstTap,
        )
        // A null config leaves no empty slot, so the remaining tiles widen. Each callback stays
        // tied to its slot: with only first and third set, tapping the right-hand tile calls
        // onThirdTap.
        state.second?.let { config ->
            ValroVan(
                modifier = Modifier.weight(1f).fillMaxSize().testTag(TestTag.ValroVan),
                config = config,
                onClick = onSecondTap,
            )
        }

        state.third?.let { config ->
            ValroVan(
                modifier = Modifier.weight(1f).fillMaxSize().testTag(TestTag.ValroVan),
                config = config,
                onClick = onThirdTap,
            )
        }
    }
}

@Composable
private fun ValroVan(
    modifier: Modifier,
    config: SwiftlyValroVanConfig,
    onClick: () -> Unit,
) {
    // Passing onClick to Surface makes the whole tile clickable.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = LocalSwiftlyShapes.current.roundedCornerStandard,
        color = LocalSwiftlyColors.current.valroVanValroVanSurface,
        border = BorderStroke(SwiftlyStroke.strokeThin.dp, LocalSwiftlyColors.current.layoutStrokes),
    ) {
        // ValroVanContent(config) returns a function that is called at once, so the tile body is
        // drawn inside the Surface's shape and border.
        ValroVanContent(config)()
    }
}

// Bridge under the name the Java restart lambda (app/valrovan/ValroVanConfigRenderer) calls.
internal fun valroVanConfigContent(changed: Int, composer: Composer, modifier: Modifier, config: SwiftlyValroVanConfig, onClick: () -> Unit): Any =
    JavaComposeBridge.restart(changed, composer) { ValroVan(modifier, config, onClick) }
