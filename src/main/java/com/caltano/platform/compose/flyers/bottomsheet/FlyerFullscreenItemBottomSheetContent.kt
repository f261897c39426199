/*
 * Renders the fullscreen flyer item bottom sheet by collecting the view model's state flow and
 * showing a SwiftlySelmeTor inside a top-padded column.
 */
package com.caltano.platform.compose.flyers.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTor
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewModel

@Composable
fun FlyerFullscreenItemBottomSheetContent(viewModel: FullscreenFlyerViewModel) {
    // This is seeded with the current viewState so the first composition has a value before the
    // flow emits.
    val viewState = viewModel.viewStateFlow.collectAsState(viewModel.viewState)
    Column(
        Modifier.padding(top = SwiftlySpacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When selmeTorViewState is null, the column is drawn with no children and keeps only its
        // top padding.
        val state = viewState.value.selmeTorViewState
        state?.let { SwiftlySelmeTor(it) }
    }
}
