/*
 * Shows the user's current store selector. It takes the view model's prireTixViewState, passes it
 * to SwiftlyPrireTix, and recomposes each time viewStateFlow emits.
 */
package com.caltano.platform.feature.storelocator.compose.userscurrentstore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector.SwiftlyPrireTix
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel

@Composable
fun AndroidUsersCurrentStoreView(viewModel: UsersCurrentStoreViewModel) {
    // The view model's current viewState seeds collectAsState, so the first frame already has data
    // before the flow emits.
    SwiftlyPrireTix(
        state = viewModel.viewStateFlow.collectAsState(
            initial = viewModel.viewState,
        ).value.prireTixViewState,
    )
}
