/*
 * Builds a preview screen that shows a component's fake view states inside SwiftlyTheme. A
 * segmented row chooses between showing every fake in a lazy list and showing a single fake picked
 * from a dropdown. Every fake comes from getAllViewStateFakes and is drawn by RenderPreview. In
 * the single view, FakeViewStatePicker shares a MutableState with the renderer, so choosing a menu
 * item recomposes the preview with that fake.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTheme
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

@Composable
fun <P : ViewState, R : ViewStateFake<P>> FakeViewStatePreview(
    fakeViewState: ComposableViewStateFake<P, R>
) {
    SwiftlyTheme {
        // The index of the pressed segment, remembered so it survives recomposition.
        var selectedIndex by remember { mutableIntStateOf(0) }
        var selectedOption by remember { mutableStateOf(PreviewType.All) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SingleChoiceSegmentedButtonRow {
                // Order here fixes the indexes, 0 for All and 1 for View, and itemShape uses index
                // and count to round only the outer edges.
                val options = listOf(PreviewType.All, PreviewType.View)
                options.forEachIndexed { index, label ->
                    SegmentedButton(
                        shape = SegmentedButtonDefaults.itemShape(
                            index = index,
                            count = options.size
                        ),
                        onClick = { selectedIndex = index },
                        selected = index == selectedIndex,
                        label = { Text(label.name) }
                    )

                    // selectedOption follows selectedIndex: pressing the second button sets index
                    // 1, and on the next composition this line sets selectedOption to View.
                    selectedOption = options[selectedIndex]
                }
            }

            when (selectedOption) {
                PreviewType.All -> {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // Each fake's viewState is cast to ViewStateFake<P> for rendering and is
                        // followed by a small spacer.
                        items(fakeViewState.getAllViewStateFakes()) { preview ->
                            fakeViewState.RenderPreview(preview.viewState as ViewStateFake<P>)
                            Spacer(modifier = Modifier.height(SwiftlySpacing.small))
                        }
                    }
                }

                PreviewType.View -> {
                    // Starts on the first fake, so first() throws NoSuchElementException if there
                    // are no fakes; the choice lives only while this branch is composed, so
                    // switching to All and back resets it.
                    val selectedPreview = remember {
                        mutableStateOf(fakeViewState.getAllViewStateFakes().first())
                    }

                    // The picker writes into the same state that the next line reads.
                    FakeViewStatePicker(selectedPreview, fakeViewState)
                    fakeViewState.RenderPreview(selectedPreview.value.viewState as ViewStateFake<P>)
                }
            }
        }
    }
}

/**
 * Shows the current fake's name with a dropdown arrow; tapping the row opens a menu of every fake,
 * and choosing one writes it into selectedPreview and closes the menu.
 */
@Composable
internal fun <P : ViewState, R : ViewStateFake<P>> FakeViewStatePicker(
    selectedPreview: MutableState<ViewStateForPreview<*>>,
    fakeViewState: ComposableViewStateFake<P, R>
) {
    // Open flag for the menu, local to this picker.
    val dropDownExpanded = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SwiftlySpacing.medium)
            .clickable {
                dropDownExpanded.value = true
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = selectedPreview.value.name,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(end = SwiftlySpacing.small)
        )

        Icon(
            painter = SemanticIcon.ArrowDropDown.painter(),
            contentDescription = null
        )
    }

    // The menu has a fixed 300 by 500 dp size on the theme's accent surface color.
    DropdownMenu(
        expanded = dropDownExpanded.value,
        onDismissRequest = { dropDownExpanded.value = false },
        modifier = Modifier
            .size(300.dp, 500.dp)
            .background(
                color = LocalSwiftlyColors.current.accentsPrimarySurface,
                shape = RectangleShape
            )
    ) {
        // The fake list is fetched again on each composition, so it lists the same items as the
        // All view.
        fakeViewState.getAllViewStateFakes().forEach { previewViewState ->
            DropdownMenuItem(
                onClick = {
                    selectedPreview.value = previewViewState
                    dropDownExpanded.value = false
                },
                text = {
                    Text(previewViewState.name)
                }
            )
        }
    }
}
