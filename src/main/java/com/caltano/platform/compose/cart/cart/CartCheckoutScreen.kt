/*
 * Shows the cart checkout as a web component in a column that fills the screen. The column is
 * redrawn whenever the web view view model emits a new view state.
 */
package com.caltano.platform.compose.cart.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.caltano.platform.cart.presentation.cart.AndroidCartCheckoutViewModel
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebComponentView

@Composable
fun CartCheckoutScreen(
    viewModel: AndroidCartCheckoutViewModel
) {
    // The view model's current viewState seeds the first frame, so the screen renders before the
    // flow emits.
    val state by viewModel.webViewComponentViewModel.viewStateFlow.collectAsState(viewModel.webViewComponentViewModel.viewState)
    Column(modifier = Modifier.fillMaxSize()) {
        SwiftlyWebComponentView(
            state = state.webViewViewState
        )
    }
}
