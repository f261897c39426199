/*
 * Draws a full-width card with a rounded, outlined surface that shows an image beside a title and
 * description, and can lay an optional icon over its top-end corner. SwiftlyFeaturedCard sets up
 * the surface, outline and click handling. Content then orders Image and Text in a Row by
 * imageAlignment and draws the icon after the Row so it stacks above it. Text reads the same state
 * to decide how far the title must stay from that icon. The internal update functions hand each
 * private composable, with its arguments, to JavaComposeBridge.restart along with the composer and
 * changed flags they receive.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ImageHorizontalAlignment
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * A tap calls state.onClick with state.id. When onClick is null the safe call does nothing, but
 * the clickable modifier is applied either way. The border reuses radiusLarge, so its outline
 * follows the same corner radius that is passed to roundedCorners.
 */
@Composable
fun SwiftlyFeaturedCard(state: SwiftlyFeaturedCardViewState, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .roundedCorners(SwiftlyRadius.radiusLarge.dp)
            .background(color = LocalSwiftlyColors.current.layoutSurfaceHigh)
            .border(
                width = SwiftlyStroke.strokeThin.dp,
                color = LocalSwiftlyColors.current.layoutStrokes,
                shape = RoundedCornerShape(SwiftlyRadius.radiusLarge.dp)
            )
            .clickable(
                onClick = { state.onClick?.invoke(state.id) },
            )
            .testTag(TestTag.SwiftlyFeaturedCard),
        contentAlignment = Alignment.TopEnd
    ) {
        // Content emits the Row and the icon as two children of this Box, so TopEnd alignment pins
        // the icon to the card's top-end corner, on top of the Row.
        Content(state)
    }
}

@Composable
private fun Content(state: SwiftlyFeaturedCardViewState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The image comes first for Left and the text first for Right. In both cases the weight
        // makes the text column take whatever width the image leaves, and SpaceBetween keeps the
        // two at opposite edges.
        when (state.imageAlignment) {
            ImageHorizontalAlignment.Left -> {
                Image(state)
                Text(
                    modifier = Modifier.width(0.dp).weight(1f),
                    state = state,
                )
            }

            ImageHorizontalAlignment.Right -> {
                Text(
                    modifier = Modifier.width(0.dp).weight(1f),
                    state = state,
                )
                Image(state)
            }
        }
    }
    // Calls the private overload below rather than the material Icon, because it is given only a
    // nullable SemanticIcon.
    Icon(state.icon)
}

@Composable
private fun Image(state: SwiftlyFeaturedCardViewState) {
    SwiftlyImage(
        state = state.image,
    )
}

@Composable
private fun Text(modifier: Modifier, state: SwiftlyFeaturedCardViewState) {
    val hasIcon = state.icon != null
    // Keeps the title clear of the corner icon
    val endPadding = if (hasIcon) {
        // With Left alignment the text runs along the card's end edge, right under the corner
        // icon, so the title gets the extra large end inset. With Right alignment the image sits
        // under the icon, so standard spacing is enough. Without an icon both cases use standard
        // spacing. Only the title is shifted; the description keeps standard padding on both
        // sides.
        when (state.imageAlignment) {
            ImageHorizontalAlignment.Left -> SwiftlySpacing.spacingExtraLarge
            ImageHorizontalAlignment.Right -> SwiftlySpacing.spacingStandard
        }
    } else {
        SwiftlySpacing.spacingStandard
    }

    // The vertical padding puts standard space above and below the pair, and spacedBy puts small
    // space between title and description.
    Column(
        modifier = modifier.padding(vertical = SwiftlySpacing.spacingStandard),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.spacingSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // Title and description both receive the same skeleton flag from state. The title is held
        // to a single line.
        SwiftlyText(
            text = state.title,
            modifier = Modifier
                .padding(
                    start = SwiftlySpacing.spacingStandard,
                )
                .padding(end = endPadding)
                .testTag(TestTag.SwiftlyFeaturedCardTitle),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.SubtitleBold,
                color = LocalSwiftlyColors.current.layoutOnSurface
            ),
            maxLines = 1,
            skeleton = state.skeleton
        )

        // The description may wrap to four lines, while the title above is held to one.
        SwiftlyText(
            text = state.description,
            modifier = Modifier
                .padding(
                    horizontal = SwiftlySpacing.spacingStandard
                )
                .testTag(TestTag.SwiftlyFeaturedCardDescription),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.FootnoteMedium,
                color = LocalSwiftlyColors.current.layoutOnSurface
            ),
            maxLines = 4,
            skeleton = state.skeleton
        )
    }
}

@Composable
private fun Icon(icon: SemanticIcon?) {
    // A null icon emits nothing. Otherwise a 32dp tile in the surface colour is drawn, with only
    // its bottom-start corner rounded, the corner that faces into the card, so it masks the image
    // or text beneath. The 16dp glyph is centred in it and labelled with the icon's name for
    // accessibility.
    icon?.let { semanticIcon ->
        Box(
            modifier = Modifier
                .height(32.dp)
                .width(32.dp)
                .clip(
                    RoundedCornerShape(
                        bottomStart = SwiftlyRadius.radiusStandard.dp,
                    )
                )
                .background(color = LocalSwiftlyColors.current.layoutSurfaceHigh),
            contentAlignment = Alignment.Center
        ) {
            // The named painter argument selects the material Icon here, rather than this function
            // calling itself.
            Icon(
                painter = semanticIcon.painter(),
                contentDescription = semanticIcon.name,
                modifier = Modifier.height(16.dp).width(16.dp),
                tint = LocalSwiftlyColors.current.accentsOnPrimarySurface
            )
        }
    }
}

// Bridges under the names the Java restart lambdas (app/ui/featuredcard) call the private composables by.
internal fun updateContent(changed: Int, composer: Composer, state: SwiftlyFeaturedCardViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Content(state) }

/**
 * Like updateContent, each of these passes changed and composer straight through and wraps a call
 * to the matching private composable with the same arguments.
 */
internal fun updateImage(changed: Int, composer: Composer, state: SwiftlyFeaturedCardViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Image(state) }

internal fun updateText(changed: Int, composer: Composer, modifier: Modifier, state: SwiftlyFeaturedCardViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Text(modifier, state) }

/**
 * The icon stays nullable here, so the restarted Icon may emit nothing.
 */
internal fun updateIcon(changed: Int, composer: Composer, icon: SemanticIcon?): Any =
    JavaComposeBridge.restart(changed, composer) { Icon(icon) }
