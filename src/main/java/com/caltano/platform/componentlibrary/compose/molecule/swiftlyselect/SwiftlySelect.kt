/*
 * Lays out a select indicator followed by optional text in a start-aligned, top-aligned row that
 * is padded by SwiftlySpacing.e and tagged for tests. The Material experimental opt-in covers the
 * minimum-touch-target composition local used below.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState
import com.caltano.platform.util.testTag.TestTag
import app.lanrarel.select.SwiftlySelectIndicator

/**
 * Displays a selectable indicator along with optional text to represent the selection state.
 *
 * @param state The view state for the select component, defining its appearance and behavior.
 * @param modifier Modifiers to apply to the select layout.
 *
 */
@Composable
fun SwiftlySelect(
    state: SwiftlySelectViewState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(SwiftlySpacing.e)
            .testTag(TestTag.SwiftlySelect),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With minimum interactive size enforcement off, Material components inside the indicator
        // are not padded up to the minimum touch target, so the row stays as tight as the
        // indicator.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentEnforcement provides false,
        ) {
            // The indicator content is built from state and invoked with the current composer, so
            // it renders in place inside this row.
            SwiftlySelectIndicator(state).invoke(currentComposer, 0)
        }
        // Without a text view state only the indicator is drawn; the text gets its own start inset
        // and is centered vertically even though the row aligns its children to the top.
        state.textViewState?.let { viewState ->
            SwiftlyText(viewState, modifier = Modifier.padding(start = SwiftlySpacing.e).align(Alignment.CenterVertically).testTag(
                TestTag.SwiftlySelectSwiftlyText,
            ))
        }
    }
}
