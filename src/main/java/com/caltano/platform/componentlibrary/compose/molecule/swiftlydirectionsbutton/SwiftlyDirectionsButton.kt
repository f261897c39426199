/*
 * Renders a fixed 64 by 84 dp tile. Normally it shows a directions icon above optional centered
 * text. When the view state is marked skeleton, it shows an empty placeholder in the inactive
 * color instead. The skeleton flag drives the background color, whether the tile is clickable, and
 * whether any content is drawn. A click passes the state's id back through the state's own
 * callback.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyDirectionsButtonViewState

@Composable
internal fun SwiftlyDirectionsButton(
    state: SwiftlyDirectionsButtonViewState,
    modifier: Modifier = Modifier
) {

    // skeleton is nullable, and only an explicit true counts, so null renders the normal button.
    val isSkeleton = state.skeleton == true

    // Skeleton tiles take the inactive surface straight from the local palette, while live tiles
    // resolve the semantic primary surface through toThemeColor.
    val backgroundColor = if (isSkeleton){
        LocalSwiftlyColors.current.accentsInactiveSurface
    }else{
        SemanticColor.AccentsPrimarySurface.toThemeColor()
    }

    // The caller's modifier comes first, so its own sizing or padding applies before the fixed
    // size and background set here. Clicking is disabled in skeleton mode. Otherwise a click
    // passes state.id to onButtonClicked, and a null callback makes the click do nothing.
    Column(
        modifier = modifier
            .size(64.dp, 84.dp)
            .background(backgroundColor, LocalSwiftlyShapes.current.roundedCornerStandard)
            .clickable(enabled = isSkeleton.not(), onClick = { state.onButtonClicked?.invoke(state.id) }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In skeleton mode the column stays empty, so only the rounded background is visible.
        if(isSkeleton.not()) {
            Icon(
                painter = SemanticIcon.Directions.painter(),
                contentDescription = "Directions",
                modifier = Modifier.padding(bottom = SwiftlySpacing.iconSpacing),
                tint = SemanticColor.AccentsOnPrimarySurface.toThemeColor(),
            )

            // Text is optional, and without it the icon sits alone at the column's center.
            state.text?.let { text ->
                SwiftlyText(
                    viewState = text,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlignValue = TextAlign.Center
                )
            }

        }
    }
}
