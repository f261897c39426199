/*
 * Renders a tappable card from a SwiftlyGarnevioViewState, either as a shimmering placeholder or
 * as real content. The entry point branches on isSkeleton. Content draws the framed background,
 * then picks a vertical or horizontal layout by orientation. Each layout is built from an optional
 * image, a title with optional detail lines, and an optional trailing icon. maxLines passes from
 * the layout down through Description into Title and Detail, so one choice bounds every text, and
 * Detail maps its style to text states it builds itself.
 */
@file:JvmName("SwiftlyGarnevioKt")

package com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.CornerRadiusStyle
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioDetailStyle
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioDetailStyle.Expiry
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioDetailStyle.Info
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioOrientationStyle
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioVerticalConstraintStyle
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import java.util.UUID
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun SwiftlyGarnevio(
    state: SwiftlyGarnevioViewState,
    modifier: Modifier = Modifier,
) {
    // Skeleton receives only the modifier, so every other field of state is ignored while
    // isSkeleton is true.
    when {
        state.isSkeleton -> Skeleton(modifier)
        else -> Content(modifier, state)
    }
}

/**
 * The placeholder has a fixed size of full width and 80dp tall, whatever the real content would
 * measure.
 */
@Composable
internal fun Skeleton(modifier: Modifier) =
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .roundedCorners(CornerRadiusStyle.StandardRadius.double.dp)
                .height(80.dp)
                .backgroundShimmer()
                .testTag(TestTag.Skeleton),
    )

/**
 * Modifier order matters here. Border and background come before clickable and padding, so the tap
 * area covers the framed card and the extraLarge padding insets only the children. clickable is
 * disabled when onClickListener is null, so a card without a listener takes no taps.
 */
@Suppress("ModifierReused")
@Composable
internal fun Content(
    modifier: Modifier,
    state: SwiftlyGarnevioViewState,
) = Box(
    modifier =
        modifier
            .roundedCorners(state.background.cornerRadius.double.dp)
            .border(
                width = state.background.borderWidth.double.dp,
                color = state.background.borderColor.toThemeColor(),
                shape = RoundedCornerShape(state.background.cornerRadius.double.dp),
            )
            .background(
                color = state.background.backgroundColor.toThemeColor(),
                shape = RectangleShape,
            )
            .clickable(
                enabled = state.onClickListener != null,
                onClick = { state.onClickListener?.invoke() },
            )
            .padding(SwiftlySpacing.extraLarge)
            .testTag(TestTag.SwiftlyGarnevio),
) {
    // spacedBy(0.dp) places the layout and the Fill spacer flush against each other.
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Garnevio(state)
        // The spacer only takes up space when the container gives the garnevio a bounded height.
        // With an unbounded height, fillMaxHeight adds nothing.
        Fill(state.verticalConstraint)
    }
}

/**
 * A spacer is added only for the Fill constraint; any other verticalConstraint value composes
 * nothing here.
 */
@Composable
internal fun Fill(verticalConstraint: SwiftlyGarnevioVerticalConstraintStyle) {
    if (verticalConstraint == SwiftlyGarnevioVerticalConstraintStyle.Fill) {
        Spacer(Modifier.fillMaxHeight())
    }
}

/**
 * The when has no else branch and is used as an expression, so it must cover every orientation
 * value or it will not compile.
 */
@Composable
private fun Garnevio(
    state: SwiftlyGarnevioViewState,
) = when (state.orientation) {
    SwiftlyGarnevioOrientationStyle.Vertical -> Vertical(state)
    SwiftlyGarnevioOrientationStyle.Horizontal -> Horizontal(state)
}

@Composable
private fun Vertical(
    state: SwiftlyGarnevioViewState,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    VerticalTop(state)
    // Through Garnevio this layout is reached only for the Vertical orientation, so the maxLines
    // check yields null and title and detail wrap without a line limit.
    Description(
        style = state.detailStyle,
        state = state.text,
        maxLines = if (state.orientation == SwiftlyGarnevioOrientationStyle.Horizontal) 1 else null,
    )
}

@Composable
private fun VerticalTop(
    state: SwiftlyGarnevioViewState,
) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The image Box takes weight(1f), filling all the width the icon leaves and pushing the icon
    // to the trailing edge. The empty Box keeps that width even when imageSource is null.
    Image(
        modifier = Modifier.weight(1f),
        state =
            state.imageSource?.let {
                // The image state reuses the garnevio id and fixes size, padding and background,
                // so only the source comes from the caller.
                SwiftlyImageViewState(
                    id = state.id,
                    source = it,
                    size = SwiftlyImageSize.FourXSmall,
                    padding = SwiftlyImagePadding.None,
                    background = SwiftlyImageBackground.Clear,
                    skeleton = false,
                )
            },
    )
    // A null icon gives a null state, and TrailingIcon then draws nothing.
    TrailingIcon(
        state =
            state.icon?.let {
                SwiftlyIconViewState(
                    id = state.id,
                    icon = it,
                    typography = SemanticTypography.SubtitleMedium,
                    foregroundColor = SemanticColor.LayoutOnSurfaceSecondary,
                )
            },
    )
}

@Composable
private fun Horizontal(
    state: SwiftlyGarnevioViewState,
) = Row(
    horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.large),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Here the image has no weight and keeps its own size. Its Box is composed even when
    // imageSource is null, so the large gap before Description still appears. A null icon composes
    // no child, so no gap follows Description.
    Image(
        state =
            state.imageSource?.let {
                SwiftlyImageViewState(
                    id = state.id,
                    source = it,
                    size = SwiftlyImageSize.FourXSmall,
                    padding = SwiftlyImagePadding.None,
                    background = SwiftlyImageBackground.Clear,
                    skeleton = false,
                )
            },
    )
    // Description carries the weight, so the text takes the middle width. Through Garnevio this is
    // only the Horizontal case, so maxLines is 1 and the title and every detail line are cut to
    // one line with an ellipsis.
    Description(
        modifier = Modifier.weight(1f),
        style = state.detailStyle,
        state = state.text,
        maxLines = if (state.orientation == SwiftlyGarnevioOrientationStyle.Horizontal) 1 else null,
    )
    TrailingIcon(
        state =
            state.icon?.let {
                SwiftlyIconViewState(
                    id = state.id,
                    icon = it,
                    typography = SemanticTypography.SubtitleMedium,
                    foregroundColor = SemanticColor.LayoutOnSurfaceSecondary,
                )
            },
    )
}

@Composable
internal fun TrailingIcon(
    state: SwiftlyIconViewState?,
) {
    if (state != null) {
        // The icon's name serves as its content description, and the tint is the state's semantic
        // color resolved against the theme.
        Icon(
            modifier = Modifier.testTag(TestTag.SwiftlyGarnevioTrailingIcon),
            painter = state.icon.painter(),
            contentDescription = state.icon.name,
            tint = state.foregroundColor.toThemeColor(),
        )
    }
}

@Composable
internal fun Image(
    modifier: Modifier = Modifier,
    state: SwiftlyImageViewState?,
) = Box(
    modifier = modifier,
) {
    if (state != null) {
        SwiftlyImage(
            state = state,
            modifier = Modifier.testTag(TestTag.SwiftlyGarnevioImage),
        )
    }
}

@Composable
internal fun Description(
    state: SwiftlyTextViewState,
    modifier: Modifier = Modifier,
    style: SwiftlyGarnevioDetailStyle?,
    maxLines: Int?,
) {
    // Title is always drawn. Detail draws nothing when style is null, and then the Column has a
    // single child, so no small spacing is added.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        Title(state, maxLines)
        Detail(style, maxLines = maxLines)
    }
}

@Suppress("UnusedPrivateMember")
@Composable
internal fun Title(
    state: SwiftlyTextViewState,
    maxLines: Int?,
) = SwiftlyText(
    viewState = state,
    modifier = Modifier.testTag(TestTag.SwiftlyGarnevioTitle),
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines ?: Int.MAX_VALUE,
)

@Composable
internal fun Detail(
    style: SwiftlyGarnevioDetailStyle?,
    maxLines: Int?,
) {
    // Returning early on null means the when below only has to handle Info and Expiry.
    if (style == null) return
    // Expiry pairs the detail text in the secondary color with the expiry text in AdditionalFail,
    // both set in CaptionRegular. Info turns each entry of detailTexts into one caption line.
    when (style) {
        is Info ->
            InfoDetail(
                maxLines = maxLines,
                detailTexts =
                    style.detailTexts.map {
                        // Ids come from UUID.randomUUID on each run of Detail, so they differ
                        // between recompositions.
                        SwiftlyTextViewState(
                            id = UUID.randomUUID().toString(),
                            semanticText = it,
                            typography = SemanticTypography.CaptionRegular,
                            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                        )
                    },
            )

        is Expiry ->
            ExpiryDetail(
                detail =
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = style.detailText,
                        typography = SemanticTypography.CaptionRegular,
                        color = SemanticColor.LayoutOnSurfaceSecondary,
                    ),
                expiryText =
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = style.expiryText,
                        typography = SemanticTypography.CaptionRegular,
                        color = SemanticColor.AdditionalFail,
                    ),
                maxLines = maxLines,
            )
    }
}

@Composable
internal fun ExpiryDetail(
    detail: SwiftlyTextViewState,
    expiryText: SwiftlyTextViewState,
    maxLines: Int?,
) = Row(
    horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
    verticalAlignment = Alignment.CenterVertically,
) {
    SwiftlyText(
        viewState = detail,
        modifier = Modifier.testTag(TestTag.SwiftlyGarnevioDetailExpiryDetailText),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines ?: Int.MAX_VALUE,
    )
    SwiftlyText(
        viewState = expiryText,
        modifier = Modifier.testTag(TestTag.SwiftlyGarnevioDetailExpiryExpiryText),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines ?: Int.MAX_VALUE,
    )
}

@Composable
internal fun InfoDetail(
    detailTexts: List<SwiftlyTextViewState>,
    maxLines: Int?,
) = Column(
    modifier = Modifier.testTag(TestTag.SwiftlyGarnevioDetailInfo),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // One SwiftlyText is drawn per entry, stacked with no spacing. An empty list leaves an empty
    // Column that still carries the Info test tag.
    detailTexts.forEach { detail ->
        SwiftlyText(
            viewState = detail,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines ?: Int.MAX_VALUE,
        )
    }
}

// Restart entries called by the restart lambdas in app.garnevio.compose: each runs its part again
// in the given composer with the captured flags and state.

fun recomposeCount(changed: Int, composer: Composer, state: SwiftlyGarnevioViewState): Any = JavaComposeBridge.restart(changed, composer) { Garnevio(state) }

/**
 * This wraps the private Vertical layout so it can be re-entered from outside this file. changed
 * and composer are handed to JavaComposeBridge.restart as given, and its result is returned as
 * Any.
 */
fun recomposeHeight(changed: Int, composer: Composer, state: SwiftlyGarnevioViewState): Any = JavaComposeBridge.restart(changed, composer) { Vertical(state) }

/**
 * This wraps the private VerticalTop row the same way, with the same state passed through.
 */
fun recomposeJump(changed: Int, composer: Composer, state: SwiftlyGarnevioViewState): Any = JavaComposeBridge.restart(changed, composer) { VerticalTop(state) }

/**
 * This wraps the private Horizontal layout the same way. Calling it directly skips the orientation
 * check in Garnevio, so maxLines follows whatever orientation the state carries.
 */
fun recomposeNumber(changed: Int, composer: Composer, state: SwiftlyGarnevioViewState): Any = JavaComposeBridge.restart(changed, composer) { Horizontal(state) }
