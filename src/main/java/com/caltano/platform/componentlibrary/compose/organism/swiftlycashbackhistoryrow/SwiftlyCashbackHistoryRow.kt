/*
 * Lays out one cashback history row: an icon and a stacked title, subtitle and date on the left,
 * then a right-aligned stack of delta and balance. Each text and the icon are drawn only when
 * their view state is non-null, so a missing part takes no space and its spacedBy gap closes. The
 * internal functions at the end pass each private part to JavaComposeBridge.restart with a changed
 * value and a composer, so one part can be redrawn on its own.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The outer Row puts no gap between the left group and the trailing column, so the only space
 * between them is what the weighted left group leaves unused.
 */
@Composable
fun SwiftlyCashbackHistoryRow(
    state: SwiftlyCashbackHistoryRowViewState,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(0.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Because of weight(1f), the trailing column is measured first at its natural width and this
    // group gets the rest, so a long title wraps instead of pushing the balance off the row.
    Row(
        modifier = Modifier.weight(1f),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Resolves to the private Icon below, which takes the nullable icon view state, not to the
        // material3 overload.
        Icon(state.iconViewState)
        Leading(
            modifier = Modifier,
            titleState = state.titleViewState,
            subtitleState = state.subtitleViewState,
            dateState = state.dateViewState,
        )
    }
    // Placed after the weighted group, so it sits at the row's end edge.
    Trailing(
        deltaState = state.deltaViewState,
        balanceState = state.balanceViewState,
    )
}

/**
 * The one modifier is applied to the column and again to each of its three texts, so anything it
 * carries, such as padding, acts at both levels.
 */
@Composable
private fun Leading(
    modifier: Modifier,
    titleState: SwiftlyTextViewState?,
    subtitleState: SwiftlyTextViewState?,
    dateState: SwiftlyTextViewState?,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.XXSmall),
    horizontalAlignment = Alignment.Start,
) {
    Title(
        modifier = modifier,
        state = titleState,
    )
    Subtitle(
        modifier = modifier,
        state = subtitleState,
    )
    Date(
        modifier = modifier,
        state = dateState,
    )
}

@Composable
private fun Title(
    modifier: Modifier,
    state: SwiftlyTextViewState?,
) {
    // A null state emits nothing, so with only a title and a date the column holds two texts and
    // one XXSmall gap.
    if (state != null) {
        SwiftlyText(
            viewState = state,
            modifier = modifier,
        )
    }
}

@Composable
private fun Subtitle(
    modifier: Modifier,
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            modifier = modifier,
        )
    }
}

@Composable
private fun Date(
    modifier: Modifier,
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            modifier = modifier,
        )
    }
}

/**
 * End alignment right-aligns delta and balance when their widths differ.
 */
@Composable
private fun Trailing(
    deltaState: SwiftlyTextViewState?,
    balanceState: SwiftlyTextViewState?,
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.XXSmall),
    horizontalAlignment = Alignment.End,
) {
    Delta(
        state = deltaState,
    )
    Balance(
        state = balanceState,
    )
}

@Composable
private fun Delta(
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            modifier = Modifier,
        )
    }
}

@Composable
private fun Balance(
    state: SwiftlyTextViewState?,
) {
    if (state != null) {
        SwiftlyText(
            viewState = state,
            modifier = Modifier,
        )
    }
}

@Composable
private fun Icon(
    state: SwiftlyIconViewState?,
) {
    // The content description comes from the icon's name, and the tint comes from its foreground
    // color mapped through the theme.
    if (state != null) {
        // The painter argument selects the material3 Icon here, not this private function.
        Icon(
            painter = state.icon.painter(),
            contentDescription = state.icon.name,
            tint = state.foregroundColor.toThemeColor(),
        )
    }
}

// The restart lambdas of app/cashback (Java) redraw the row's parts through these, under the names
// and in the argument order that they call.

internal fun textGroupContent(changed: Int, composer: Composer, modifier: Modifier, title: SwiftlyTextViewState?, subtitle: SwiftlyTextViewState?, date: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Leading(modifier, title, subtitle, date) }

/**
 * Names do not follow the parts: this redraws Title, modifiedTextContent redraws Subtitle,
 * trailingTextContent Date, textContent Delta and textBlockContent Balance.
 */
internal fun leadingTextContent(changed: Int, composer: Composer, modifier: Modifier, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Title(modifier, state) }

internal fun modifiedTextContent(changed: Int, composer: Composer, modifier: Modifier, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Subtitle(modifier, state) }

internal fun trailingTextContent(changed: Int, composer: Composer, modifier: Modifier, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Date(modifier, state) }

internal fun textPairContent(changed: Int, composer: Composer, delta: SwiftlyTextViewState?, balance: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Trailing(delta, balance) }

internal fun textContent(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Delta(state) }

internal fun textBlockContent(changed: Int, composer: Composer, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Balance(state) }

/**
 * Forwards to the private Icon, so a null state again draws nothing.
 */
internal fun iconContent(changed: Int, composer: Composer, state: SwiftlyIconViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Icon(state) }
