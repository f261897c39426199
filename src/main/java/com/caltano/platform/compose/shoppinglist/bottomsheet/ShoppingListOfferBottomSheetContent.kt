/*
 * Renders the shopping list's offer bottom sheet. It collects the view model's state flow and,
 * when the state holds a selmeTorViewState, shows it as a SwiftlySelmeTor inside a column padded
 * at the top by the section spacing.
 */
package com.caltano.platform.compose.shoppinglist.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTor
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel

@Composable
fun ShoppingListOfferBottomSheetContent(viewModel: ShoppingListViewModel) {
    // Starts from the view model's current viewState, so the first composition has content before
    // the flow emits.
    val viewState = viewModel.viewStateFlow.collectAsState(initial = viewModel.viewState)
    Column(
        modifier = Modifier.padding(top = SwiftlySpacing.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Recomposes whenever selmeTorViewState changes in the collected state; with none, the
        // sheet is empty.
        viewState.value.selmeTorViewState?.let {
            SwiftlySelmeTor(
                it,
            )
        }
    }
}
