/*
 * Draws a headline from a SwiftlyHeadlineViewState: an optional leading icon, then a column
 * holding a title row and an optional sub-headline, with an invisible tap target laid over the
 * top-end corner. The state's subtype picks the trailing element in the title row and decides
 * whether the tap target appears. Private composables split the layout into pieces. The public
 * functions at the end take a Composer and a changed flag and run one of those pieces, so code
 * outside composable Kotlin can draw it.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.atom.filterchip.SwiftlyFilterChip
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.InvisibleButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import sysnify.com.smrelationshop.R
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Box draws its children in order, so TapArea, emitted after the Row, sits above it. The caller's
 * modifier goes to the inner Row, not the Box, so caller padding or sizing shapes the content, and
 * the tap area is placed against the Box that wraps that Row.
 */
@Composable
public fun SwiftlyHeadline(
    state: SwiftlyHeadlineViewState,
    modifier: Modifier = Modifier,
) {
    // The invisible tap area sits over the top-end corner of the headline
    Box(contentAlignment = Alignment.TopEnd) {
        // Content padding is added after the caller's modifier, so it falls inside any size or
        // padding the caller already set.
        Row(
            modifier = modifier
                .padding(SwiftlySpacing.contentPadding)
                .testTag(TestTag.HeadlineContent),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // When leadingIcon is null nothing is emitted, and spacedBy only puts gaps between
            // emitted children, so the content starts with no leading gap.
            LeadingIcon(state.leadingIcon)
            Content(state)
        }
        TapArea(state)
    }
}

@Composable
private fun TapArea(state: SwiftlyHeadlineViewState) {
    // A tap target appears only when tapAction is set and the state is neither Skeleton nor
    // Simple. For example, a Simple state with a tapAction still gets no tap area.
    if (state.tapAction == null || state is SwiftlyHeadlineViewState.Skeleton || state is SwiftlyHeadlineViewState.Simple) return
    // remember keyed on state rebuilds the click lambda only when the state changes. The lambda
    // reads tapAction again with ?. at click time and passes the state's id to it.
    val onClick: () -> Unit = remember(state) { { state.tapAction?.invoke(state.id) } }
    // The two fixed dp values are passed by position to InvisibleButton, so their meaning depends
    // on that function's parameter order.
    InvisibleButton(
        onClick,
        88.dp,
        56.dp,
        tag = TestTag.HeadlineTapArea,
    )
}

@Composable
private fun Content(
    state: SwiftlyHeadlineViewState,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
    ) {
        Top(state)
        // A null subHeadlineText adds no child, so the column then holds only the title row and
        // has no spacing below it.
        SubHeadline(state.subHeadlineText)
    }
}

@Composable
private fun SubHeadline(state: SwiftlyTextViewState?) {
    if (state == null) return
    SwiftlyText(state)
}

@Composable
private fun Top(state: SwiftlyHeadlineViewState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Title(state.titleText)
        // With fillMaxWidth on the Row, the weighted Spacer takes all leftover width and pushes
        // Trailing to the end edge. spacedBy still adds a gap on each side of the spacer.
        Spacer(Modifier.weight(1f))
        Trailing(state)
    }
}

@Composable
internal fun FilterChip(state: SwiftlyFilterChipViewState) {
    SwiftlyFilterChip(
        state = state,
    )
}

@Composable
private fun Trailing(state: SwiftlyHeadlineViewState) {
    // Each listed subtype maps to one trailing element. Simple and Skeleton draw nothing, so their
    // title row holds only the title and the spacer.
    when (state) {
        is SwiftlyHeadlineViewState.TrailingIcon -> TrailingIcon(state.trailingIcon)
        is SwiftlyHeadlineViewState.TrailingText -> TrailingText(state.trailingText)
        is SwiftlyHeadlineViewState.ViewAll -> ViewAll()
        is SwiftlyHeadlineViewState.WithFilterChip -> FilterChip(state.chipState)
        is SwiftlyHeadlineViewState.Simple,
        is SwiftlyHeadlineViewState.Skeleton,
        -> {
            // nothing to do
        }
    }
}

@Composable
private fun Title(state: SwiftlyTextViewState) {
    SwiftlyText(
        viewState = state,
        modifier = Modifier.testTag(TestTag.HeadlineTitle),
    )
}

@Composable
private fun LeadingIcon(state: SwiftlyIconViewState?) {
    if (state == null) return
    // The icon's name serves as its accessibility description, and its semantic foreground color
    // is resolved through the theme before tinting.
    Icon(
        painter = state.icon.painter(),
        tint = state.foregroundColor.toThemeColor(),
        contentDescription = state.icon.name,
        modifier = Modifier.testTag(TestTag.HeadlineLeadingIcon),
    )
}

@Composable
private fun TrailingIcon(state: SwiftlyIconViewState) {
    Icon(
        painter = state.icon.painter(),
        tint = state.foregroundColor.toThemeColor(),
        contentDescription = state.icon.name,
        modifier = Modifier.testTag(TestTag.HeadlineTrailingIcon),
    )
}

@Composable
private fun TrailingText(state: SwiftlyTextViewState) {
    SwiftlyText(
        viewState = state,
        modifier = Modifier.testTag(TestTag.HeadlineTrailingText),
    )
}

@Composable
internal fun ViewAll() {
    // Builds its own text state with a localized label from string resources. It reuses the
    // HeadlineTrailingText tag, so tests cannot tell it apart from TrailingText by tag alone.
    SwiftlyText(
        SwiftlyTextViewState(
            id = "view all",
            semanticText = SemanticText.Raw(stringResource(R.string.common_display_all)),
            typography = SemanticTypography.FootnoteRegular,
            semanticColor = SemanticColor.LayoutOnSurface,
        ),
        modifier = Modifier.testTag(TestTag.HeadlineTrailingText),
    )
}

/** Redraws Title for app.webview.ui.WebViewOrTextComposable. */
fun updateTitle(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyTextViewState): Any {
    // Wraps Title in a composable lambda and hands it to JavaComposeBridge.invoke together with
    // the caller's composer and changed flag. It returns whatever that call returns.
    val content: @Composable () -> Unit = { Title(state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws Top for compose.headline.SwiftlyHeadlineCompactComposable. */
fun renderHeadlineCompact(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyHeadlineViewState): Any {
    // Wraps Top in a composable lambda, casts it to ComposableLambda and invokes it directly with
    // the caller's composer and changed flag. The functions below repeat this pattern for other
    // pieces.
    val content: @Composable () -> Unit = { Top(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    // The result is always Unit, even though the declared return type is Any.
    return Unit
}

/** Redraws Content for compose.headline.SwiftlyHeadlineLayoutComposable. */
fun renderHeadlineLayout(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyHeadlineViewState): Any {
    // Runs only the content column, which is the title row plus the optional sub-headline, without
    // the leading icon or the tap area.
    val content: @Composable () -> Unit = { Content(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    return Unit
}

/** Redraws TapArea for compose.headline.SwiftlyHeadlineStateComposable. */
fun renderHeadlineState(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyHeadlineViewState): Any {
    // TapArea still applies its own guard here, so a Skeleton, a Simple state or a null tapAction
    // draws nothing.
    val content: @Composable () -> Unit = { TapArea(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    return Unit
}

/** Redraws Trailing for compose.headline.SwiftlyHeadlineVariantComposable. */
fun renderHeadlineVariant(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyHeadlineViewState): Any {
    // Runs only the trailing element chosen by the state's subtype.
    val content: @Composable () -> Unit = { Trailing(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    return Unit
}

/** Redraws TrailingIcon for compose.headline.SwiftlyIconBadgeComposable. */
fun renderIconBadge(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyIconViewState): Any {
    // Draws the icon with the trailing-icon test tag.
    val content: @Composable () -> Unit = { TrailingIcon(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    return Unit
}

/** Redraws LeadingIcon for compose.headline.SwiftlyIconHeadlineComposable. */
fun renderIconHeadline(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyIconViewState?): Any {
    // A null state draws nothing, because LeadingIcon returns early.
    val content: @Composable () -> Unit = { LeadingIcon(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    return Unit
}

/** Redraws SubHeadline for compose.headline.SwiftlyTextHeadlineComposable. */
fun renderTextHeadline(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyTextViewState?): Any {
    // A null state draws nothing, because SubHeadline returns early.
    val content: @Composable () -> Unit = { SubHeadline(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    return Unit
}

/** Redraws TrailingText for compose.headline.SwiftlyTextLabelComposable. */
fun renderTextLabel(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyTextViewState): Any {
    // Draws the given text with the trailing-text test tag.
    val content: @Composable () -> Unit = { TrailingText(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    return Unit
}
