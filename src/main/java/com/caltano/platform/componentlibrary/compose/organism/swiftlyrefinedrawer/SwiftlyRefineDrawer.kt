/*
 * Renders a refine drawer whose layout depends on the kind of view state passed in. One layout
 * shows expandable headline sections of tiles, optional row toggles, and a clear-all and apply
 * button pair. The other shows a radio list of orderings with an apply button. Taps in the first
 * layout go straight to callbacks carried in the state. The second layout holds the chosen
 * ordering locally and hands it to the caller only when apply is tapped.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelect
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyRalvaRex
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState.BrandAndRowToggles
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState.SortByOnly
import com.caltano.platform.ui.componentCore.SwiftlyRefineOrderingMethodViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.util.testTag.TestTag

import sysnify.com.smrelationshop.R

/**
 * Entry point that wraps either layout in one vertically padded, test-tagged column, so both
 * layouts share the same outer spacing and tag.
 */
@Composable
fun SwiftlyRefineDrawer(
    state: SwiftlyRefineDrawerViewState
) {
    Column(
        modifier = Modifier
            .padding(vertical = SwiftlySpacing.e)
            .testTag(TestTag.SwiftlyRefineDrawer)
    ) {
        // The sort layout receives state.onApplyClicked as a separate argument, and that callback
        // is the only way its selection leaves the drawer.
        when (state) {
            is BrandAndRowToggles -> SwiftlyBrandAndRowToggles(state)
            is SortByOnly -> SwiftlySortByOnly(state, onApplyClicked = state.onApplyClicked)
        }
    }
}

/**
 * Each brand section is drawn as a headline followed by its tiles. Row toggles follow the
 * sections, and the two action buttons come last. Nothing here holds state, so every change must
 * arrive as a new BrandAndRowToggles from the caller.
 */
@Composable
fun SwiftlyBrandAndRowToggles(
    state: BrandAndRowToggles
) {
    Column {
        // Expansion is owned by the caller. A headline tap only forwards to onClickExpand, and
        // the arrow and options follow toggle.isExpanded on the next state.
        state.pribeRo.forEach { toggle ->
            SwiftlyHeadline(
                state = SwiftlyHeadlineViewState.TrailingIcon(
                    title = toggle.headline.asSemanticText(),
                    iconTrailing = if (toggle.isExpanded) SemanticIcon.ArrowDropUp else SemanticIcon.ArrowDropDown,
                    tapAction = { toggle.onClickExpand() }
                )
            )

            // Tiles are composed only while the section is expanded, so a collapsed section emits
            // nothing below its headline.
            if (toggle.isExpanded) {
                FlowRow(
                    modifier = Modifier.padding(horizontal = SwiftlySpacing.c)
                ) {
                    // FlowRow wraps tiles onto further lines when they exceed the width, and each
                    // tile state is passed through unchanged.
                    toggle.tiles.forEach { SwiftlyRalvaRex(state = it) }
                }
            }
        }

        // Row Toggles
        if (state.rowToggles.isNotEmpty()) {
            // The gap is added only when row toggles exist, so an empty list leaves no stray space
            // above the buttons.
            Spacer(modifier = Modifier.height(SwiftlySpacing.c))
            state.rowToggles.forEach { rowToggle ->
                SwiftlyRow(state = rowToggle.state)
            }
        }

        // Both buttons use weight 1f, so they split the width left after the spacer equally; with
        // a 300 wide row and a 16 spacer, each gets 142.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.e)
        ) {
            // Clear all button
            SwiftlyButton(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .testTag(TestTag.SwiftlyDrawerButtonClearAll),
                state = state.clearAllButton.buttonViewState,
                onClick = state.clearAllButton.onClick
            )

            Spacer(modifier = Modifier.width(SwiftlySpacing.d))

            // Apply button
            SwiftlyButton(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .testTag(TestTag.SwiftlyDrawerButtonApply),
                state = state.applyButton.buttonViewState,
                onClick = state.applyButton.onClick
            )
        }
    }
}

/**
 * Has no container of its own, so the rows and button stack inside the caller's column. remember
 * has no key, so the first state.selectedOrdering is kept. A later state with a different
 * selection does not reset the local pick while this stays composed. Tapping a row and changing
 * its radio both set the same value. A row shows as checked when it equals the stored pick, so
 * equality of ordering values decides which radio is on.
 */
@Composable
fun SwiftlySortByOnly(
    state: SortByOnly,
    onApplyClicked: (orderingViewState: SwiftlyRefineOrderingMethodViewState) -> Unit
) {
    // Record the state that's been selected (not updated to component until applied)
    val selectedOrdering = remember { mutableStateOf(state.selectedOrdering) }

    // Rows
    state.availableOrderings.forEach { ordering ->
        SwiftlySelect(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { selectedOrdering.value = ordering },
            state = SwiftlySelectViewState(
                semanticText = ordering.text.asSemanticText(),
                style = SwiftlySelectStyle.Radio,
                checked = ordering == selectedOrdering.value,
                onCheckedChange = { selectedOrdering.value = ordering }
            )
        )
    }

    // Apply button
    SwiftlyButton(
        modifier = Modifier
            .padding(SwiftlySpacing.e)
            .testTag(TestTag.SwiftlyDrawerButtonApply),
        state = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(stringResource(R.string.refine_bottom_sheet_apply_cta)),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall
        ),
        onClick = { onApplyClicked(selectedOrdering.value) }
    )
}
