/*
 * Renders a member card that shows either a fixed-height shimmer placeholder or the real content,
 * depending on the skeleton flag in the view state. The content path reads border, background and
 * corner styling from the state's background view state, then stacks optional title, barcode,
 * member row, button and instructions in a centered column. Each section composable draws nothing
 * when its own state is null, so absent fields collapse out of the layout. Title, button and
 * instructions view states are built here from raw fields of the card state rather than passed in
 * ready-made.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.swiftlybarcode.SwiftlyBarcode
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import java.util.UUID

/**
 * The swiftly member card is a UI component that is used to display a member's information such as
 * the member label, the member id and a scannable barcode.
 *
 * The member card comes with a content and loading state. In order to determine which state to use,
 * it will be based on the [SwiftlyMemberCardViewState.isSkeleton]
 * parameter from the model.
 *
 * All the UI spacing within the card is built in (there is a `1:1` spacing between each element).
 * The card has built in fill max width.
 *
 * @param state: The content state of the card
 * @param modifier: Outer modifiers that are used to decorate the card
 */
@Suppress("FunctionName")
@Composable
fun SwiftlyMemberCard(
    state: SwiftlyMemberCardViewState,
    modifier: Modifier = Modifier
) = when (state.isSkeleton) {
    // Only a true flag selects the placeholder; any other value renders Content.
    true -> Skeleton(
        cornerRadius = state.backgroundViewState.cornerRadius.double.toFloat(),
        modifier = modifier
    )
    else -> Content(modifier, state)
}

/**
 * Fills the width with a 174 dp shimmer box whose corners use the same radius as the content card,
 * so the placeholder outline lines up with the loaded card.
 */
@Composable
internal fun Skeleton(
    cornerRadius: Float,
    modifier: Modifier
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .roundedCorners(cornerRadius.dp)
        .height(174.dp)
        .backgroundShimmer()
        .testTag(TestTag.Skeleton)
)

@Composable
internal fun Content(
    modifier: Modifier,
    state: SwiftlyMemberCardViewState
) {
    val backgroundViewState = state.backgroundViewState
    val cornerRadius = backgroundViewState.cornerRadius.double.toFloat()
    // One spacing value serves as the inner padding, the gap between column children and the gap
    // inside the member row, which gives the 1:1 spacing between elements.
    val spacing = SwiftlySpacing.e
    // Order matters here: the border is drawn before the background and padding, and padding comes
    // last so the background also fills the padded area around the children.
    val contentModifier = Modifier
        .roundedCorners(cornerRadius.dp)
        .border(
            width = backgroundViewState.borderWidth.double.toFloat().dp,
            color = backgroundViewState.borderColor.toThemeColor(),
            shape = RoundedCornerShape(cornerRadius.dp),
        )
        .background(
            backgroundViewState.backgroundColor.toThemeColor(),
            shape = RectangleShape
        ).padding(spacing)
        .testTag(TestTag.SwiftlyMemberCard)
    // The caller's modifier is applied before the card's own chain, so any outer size or padding
    // it sets sits outside the border.
    Box(modifier = modifier.then(contentModifier)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title's text view state gets a new random id each time Content recomposes, since
            // it is built inline here.
            Title(
                state.titleText?.let {
                    SwiftlyTextViewState(
                        UUID.randomUUID().toString(),
                        it,
                        SemanticTypography.BodyBold,
                        SemanticColor.LayoutOnSurface,
                        false
                    )
                }
            )
            // Placed between title and member row; a null barcode state leaves no gap because
            // spacedBy only separates emitted children.
            Barcode(state.barcodeViewState)
            // The row is shown only when both label and id are present; if either is null the
            // whole row is skipped, even though the other value exists.
            Member(
                visible = state.memberLabelViewState != null && state.memberIdViewState != null,
                label = state.memberLabelViewState,
                id = state.memberIdViewState
            )
            // The button reuses the card's own id and always uses the tertiary, active, short,
            // full-width style, firing the card's button action.
            Button(
                state.buttonContent?.let {
                    SwiftlyButtonViewState(
                        state.id,
                        it,
                        SwiftlyButtonStyle.Tertiary,
                        SwiftlyButtonState.Active,
                        SwiftlyButtonHeight.Short,
                        SwiftlyButtonWidth.Fill,
                        true,
                        state.buttonAction
                    )
                }
            )
            // Instructions use caption typography in the secondary on-surface color to sit
            // visually below the other content.
            Instructions(
                state.instructionsText?.let {
                    SwiftlyTextViewState(
                        UUID.randomUUID().toString(),
                        it,
                        SemanticTypography.CaptionRegular,
                        SemanticColor.LayoutOnSurfaceSecondary,
                        false
                    )
                }
            )
        }
    }
}

@Composable
internal fun Title(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(viewState = it, modifier = Modifier.testTag(TestTag.SwiftlyMemberCardTitle))
    }
}

@Composable
internal fun Barcode(state: SwiftlyBarcodeViewState?) {
    state?.let { SwiftlyBarcode(it) }
}

@Composable
internal fun Member(
    visible: Boolean,
    label: SwiftlyTextViewState?,
    id: SwiftlyTextViewState?
) {
    // Returning early emits nothing, so the column's spacing treats the row as absent.
    if (!visible) return
    Row(
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.e)
    ) {
        MemberLabel(label)
        MemberId(id)
    }
}

@Composable
internal fun MemberLabel(state: SwiftlyTextViewState?) {
    state?.let { SwiftlyText(viewState = it) }
}

@Composable
internal fun MemberId(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(
            viewState = it,
            modifier = Modifier.testTag(TestTag.SwiftlyMemberCardMemberId)
        )
    }
}

@Composable
internal fun Button(state: SwiftlyButtonViewState?) {
    state?.let {
        SwiftlyButton(state = it, modifier = Modifier.testTag(TestTag.SwiftlyMemberCardButton))
    }
}

/**
 * Instructions are capped at three lines, so longer text is cut off at the third line instead of
 * growing the card.
 */
@Composable
internal fun Instructions(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(
            viewState = it,
            modifier = Modifier.testTag(TestTag.SwiftlyMemberCardInstructions),
            maxLines = 3
        )
    }
}
