/*
 * Renders a card with an image above a block of description, price and caveat text.
 * OldSwiftlySelmeTor splits the one view state into an image state and three text states, and each
 * of those gets its own random id and the shared isSkeleton flag. Those states pass through the
 * private Image and Text composables down to SwiftlyFullWidthImage and SwiftlyText. The internal
 * functions at the end route calls to those private composables through JavaComposeBridge.restart.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.OldSwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import java.util.UUID

/**
 * This is a composable function that renders a `SelmeTorCard`
 *
 *
 *  +-------------------------------------------------+
 *  | Image over Text.                                |
 *  |                     Image                       |
 *  |    | General description text                   |
 *  |    | $Price                                     |
 *  |    | Caveats                                    |
 *  |                                                 |
 *  +-------------------------------------------------+
 *
 *
 * @param state The [OldSwiftlySelmeTorViewState] containing data to be rendered in the UI.
 * @see OldSwiftlySelmeTorViewState
 */
@Composable
fun OldSwiftlySelmeTor(
    state: OldSwiftlySelmeTorViewState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then large horizontal and bottom padding but no top
    // padding, so the image starts at the column's top edge. Large spacing separates the image
    // from the text block.
    Column(
        modifier = modifier
            .padding(horizontal = SwiftlySpacing.large)
            .padding(bottom = SwiftlySpacing.large),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fresh random UUID is built each time this function runs, so the id differs on every
        // recomposition. The background is always Clear, and skeleton follows the card state.
        Image(
            state = SwiftlyFullWidthImageViewState(
                id = UUID.randomUUID().toString(),
                imageSource = state.imageSource,
                background = SwiftlyImageBackground.Clear,
                skeleton = state.isSkeleton,
                onClick = { },
            ),
        )

        // The three texts differ only in content, typography and color. Price stands out through
        // TitleBold, and caveat is muted by BodyRegular and the secondary color. Because all four
        // children read the same isSkeleton, the whole card enters and leaves skeleton mode
        // together.
        Text(
            description = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = state.descriptionText,
                typography = SemanticTypography.BodyMedium,
                color = SemanticColor.LayoutOnSurface,
                skeleton = state.isSkeleton,
            ),
            price = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = state.priceText,
                typography = SemanticTypography.TitleBold,
                color = SemanticColor.LayoutOnSurface,
                skeleton = state.isSkeleton,
            ),
            caveat = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = state.caveatText,
                typography = SemanticTypography.BodyRegular,
                color = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = state.isSkeleton,
            ),
        )
    }
}

@Composable
private fun Text(
    description: SwiftlyTextViewState,
    price: SwiftlyTextViewState,
    caveat: SwiftlyTextViewState,
) {
    // The lines share one start edge, while the outer column centers the block as a whole. Small
    // spacing keeps the lines tighter than the large gap above them.
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // The call order here is the visual order from top to bottom: description, price, caveat.
        Description(description)
        Price(price)
        Caveat(caveat)
    }
}

/**
 * Description, Price and Caveat each forward straight to SwiftlyText, and the bridge functions
 * below call each of them on its own.
 */
@Composable
private fun Description(state: SwiftlyTextViewState) {
    SwiftlyText(state)
}

@Composable
private fun Price(state: SwiftlyTextViewState) {
    SwiftlyText(state)
}

@Composable
private fun Caveat(state: SwiftlyTextViewState) {
    SwiftlyText(state)
}

@Composable
private fun Image(state: SwiftlyFullWidthImageViewState) {
    // The height is fixed at 188 dp whatever the image source is.
    SwiftlyFullWidthImage(state, height = 188.dp)
}

// Bridges under the names the Java restart lambdas (app/selmetor/lambdas) call the private
// composables by: the changed flags and composer first, then the composable's own arguments.
internal fun fullWidthImageContent(changed: Int, composer: Composer, state: SwiftlyFullWidthImageViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Image(state) }

/**
 * Restarts Price with the given state.
 */
internal fun labelContent(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Price(state) }

/**
 * Restarts Caveat with the given state.
 */
internal fun circularTextContent(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Caveat(state) }

/**
 * Restarts the whole text block, and the arguments must come in the order description, price,
 * caveat to match Text.
 */
internal fun tripleTextContent(
    changed: Int,
    composer: Composer,
    description: SwiftlyTextViewState,
    price: SwiftlyTextViewState,
    caveat: SwiftlyTextViewState,
): Any = JavaComposeBridge.restart(changed, composer) { Text(description, price, caveat) }

// The same for the description, which the built lambda TextContent called before it was left
// returning Unit.
internal fun textContent(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Description(state) }
