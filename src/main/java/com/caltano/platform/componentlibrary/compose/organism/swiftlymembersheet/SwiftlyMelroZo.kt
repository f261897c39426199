/*
 * Lays out a vertical column with a member card on top, then any horizontal lists, then an
 * optional centred caption footer. SwiftlyMelroZo reads each part from a SwiftlyMelroZoViewState
 * and passes it to a private helper. The list and footer helpers draw nothing when their input is
 * empty or null. A public restart function re-runs HorizontalLists against a given composer.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCard
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyMelroZoViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import java.util.UUID

@Composable
fun SwiftlyMelroZo(
    state: SwiftlyMelroZoViewState,
    modifier: Modifier = Modifier,
) {
    // Bottom padding and the gap between children both use SwiftlySpacing.e, so the space under
    // the footer matches the space between sections.
    Column(
        modifier = modifier.padding(
            bottom = SwiftlySpacing.e,
        ),
        verticalArrangement = Arrangement.spacedBy(
            SwiftlySpacing.e,
        ),
    ) {
        // The card is always drawn, and its horizontal inset comes from MemberCard rather than
        // from this column.
        MemberCard(state.memberCardViewState)

        HorizontalLists(state.horizontalListViewStates)

        // If footerText is null, Footer receives null and emits nothing.
        Footer(
            state = state.footerText?.let {
                // A fresh random UUID is made on every recomposition, so this footer id is not
                // stable across recompositions. The text also inherits the sheet's isSkeleton
                // flag.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = it,
                    typography = SemanticTypography.CaptionRegular,
                    semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                    skeleton = state.isSkeleton,
                )
            },
        )
    }
}

@Composable
private fun MemberCard(state: SwiftlyMemberCardViewState) {
    SwiftlyMemberCard(
        state = state,
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.e),
    )
}

@Composable
private fun HorizontalLists(list: List<SwiftlyHorizontalListViewState>) {
    // With an empty list no child is emitted, so the outer spacedBy adds no gap for this section.
    if (list.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                SwiftlySpacing.e,
            ),
        ) {
            list.forEach {
                SwiftlyHorizontalList(state = it)
            }
        }
    }
}

@Composable
private fun Footer(state: SwiftlyTextViewState?) {
    state?.let {
        SwiftlyText(
            viewState = it,
            textAlignValue = TextAlign.Center,
        )
    }
}

/**
 * Restarts HorizontalLists for app.melrozo.MelroZoListContent, which also hands over a modifier:
 * HorizontalLists takes none, so it goes unused.
 */
fun restartHorizontalLists(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, list: List<SwiftlyHorizontalListViewState>): Any {
    // The lambda captures only list, so the modifier parameter never reaches HorizontalLists.
    val content: @Composable () -> Unit = { HorizontalLists(list) }
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed or 1)
    return Unit
}
