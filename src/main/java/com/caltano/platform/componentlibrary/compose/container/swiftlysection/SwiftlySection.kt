/*
 * Lays out a section as a Column: an optional header text, then one SwiftlyRow per row state in
 * list order, then an optional footer text. The footer's alignment chooses both its text alignment
 * and its width. Three top-level render functions take an explicit Composer and changed mask to
 * draw Footer, Rows or Header with given state.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlysection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState.FooterAlignment
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun SwiftlySection(
    state: SwiftlySectionViewState,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Header(state.headerTextViewState)
        Rows(state.rows)
        Footer(state.footerTextViewState, state.footerAlignment)
    }
}

@Composable
private fun Rows(rows: List<SwiftlyRowViewState>) {
    // An empty list draws nothing. Rows carry no keys, so each one is identified only by its
    // position in the list.
    rows.forEach { rowState ->
        SwiftlyRow(
            state = rowState
        )
    }
}

@Composable
private fun Header(state: SwiftlyTextViewState?) {
    // A null header emits nothing at all, so no padding or space is left above the rows.
    state?.let {
        // Padding is asymmetric: start uses large and end uses xxLarge, with small above and
        // below.
        SwiftlyText(
            viewState = it,
            modifier = Modifier
                .padding(
                    start = SwiftlySpacing.large,
                    top = SwiftlySpacing.small,
                    end = SwiftlySpacing.xxLarge,
                    bottom = SwiftlySpacing.small
                )
                .testTag(TestTag.SwiftlySectionHeaderText)
        )
    }
}

@Composable
private fun Footer(
    state: SwiftlyTextViewState?,
    alignment: FooterAlignment
) {
    // A null footer is skipped entirely, whatever the alignment.
    state?.let {
        SwiftlyText(
            viewState = it,
            modifier = Modifier
                .padding(
                    start = SwiftlySpacing.large,
                    top = SwiftlySpacing.xSmall,
                    end = SwiftlySpacing.xxLarge,
                    bottom = SwiftlySpacing.small
                )
                .testTag(TestTag.SwiftlySectionFootText)
                .then(
                    if (alignment != FooterAlignment.Start) {
                        // Center and End need the full width so TextAlign has room to move the
                        // text. For example, End puts the text at the right edge of the column.
                        // Start keeps the text at its natural width.
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier
                    }
                ),
            textAlignValue = when (alignment) {
                // This when covers all three FooterAlignment values, so adding a value forces a
                // new branch here.
                FooterAlignment.Start -> TextAlign.Start
                FooterAlignment.Center -> TextAlign.Center
                FooterAlignment.End -> TextAlign.End
            },
        )
    }
}

/** Redraws Footer for app.bannerlist.support.SectionFooterComposable. */
fun renderFooter(changed: Int, composer: androidx.compose.runtime.Composer, alignment: FooterAlignment, state: SwiftlyTextViewState?): Any {
    // The lambda captures state and alignment, so Footer draws exactly what the caller passed.
    val content: @Composable () -> Unit = { Footer(state, alignment) }
    // Whatever JavaComposeBridge.invoke returns goes straight back to the caller.
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws Rows for app.koinmodules.RewardPointsDetailsListLambda. */
fun renderRows(changed: Int, composer: androidx.compose.runtime.Composer, rows: List<SwiftlyRowViewState>): Any {
    // The lambda captures rows, so the list is drawn as given with no copying or filtering.
    val content: @Composable () -> Unit = { Rows(rows) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    // The result is always Unit, so callers get no value back from the drawn rows.
    return Unit
}

/** Redraws Header for app.koinmodules.RewardPointsDetailsSectionLambda. */
fun renderHeader(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyTextViewState?): Any {
    // The captured state may be null, in which case Header draws nothing.
    val content: @Composable () -> Unit = { Header(state) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed)
    // The result is always Unit, the same as renderRows.
    return Unit
}
