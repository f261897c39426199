/*
 * Builds a scrollable catalogue screen: a centred title, then one section per component type built
 * from Component.entries, then a fixed Share Sheet section. Each row forwards its click to the
 * view model as an intent, and the screen keeps no state of its own beyond the scroll position.
 * Sections and rows are rebuilt from the enum on every recomposition.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState

@Composable
fun LanraRelHomeScreen(viewModel: ComponentLibraryHomeViewModel) {
    // Remembering the scroll state keeps the scroll position across recompositions; verticalScroll
    // below needs it.
    val scrollState = rememberScrollState()
    val spacing = SwiftlySpacing.g

    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This Spacer has no size of its own, so its height comes from the padding on both sides,
        // twice spacing in all.
        Spacer(
            Modifier.padding(spacing)
        )

        SwiftlyText(
            text = "Component Library Samples",
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleBold,
                color = LocalSwiftlyColors.current.accentsPrimary
            ),
            textAlignValue = TextAlign.Center
        )

        Spacer(
            Modifier.padding(spacing)
        )

        // One section per component type, rows sorted by label
        Component.entries.groupBy { c -> c.type }.forEach { (type, rows) ->
            val sectionState = SwiftlySectionViewState(
                id = type.name,
                headerSemanticText = SemanticText.Raw(type.name),
                rows = rows.sortedBy { it.label }.map { component ->
                    SwiftlyRowViewState.WithChevron(
                        id = component.name,
                        labelText = component.label,
                        showDivider = false
                    ) {
                        // The argument the row passes to its click callback is forwarded unchanged
                        // as the clicked component; the captured component is not used in this
                        // call.
                        viewModel.onIntent(ComponentLibraryHomeIntent.OnComponentClicked(it))
                    }
                }
            )

            // groupBy keeps keys in order of first appearance, so sections follow the order in
            // which each type first occurs in Component.entries. For entries A (type X), B (type
            // Y) and C (type X), section X comes first and holds A and C sorted by label, then
            // section Y holds B.
            SwiftlySection(sectionState)
        }

        // Appended after all type sections and not taken from Component, so its id, header and row
        // label are fixed strings.
        SwiftlySection(
            SwiftlySectionViewState(
                id = "Share Sheet",
                headerSemanticText = SemanticText.Raw("Share Sheet"),
                rows = listOf(
                    SwiftlyRowViewState.WithChevron(
                        id = "Share Sheet",
                        labelText = "Share Sheet",
                        showDivider = false
                    ) {
                        // Unlike the component rows, this sends a fixed intent that carries no
                        // argument from the row.
                        viewModel.onIntent(ComponentLibraryHomeIntent.OnShareSheetDemoClicked)
                    }
                )
            )
        )
    }
}
