/*
 * Renders the key tile component for a view state and wires its three taps to handlers built from
 * that same state, each cast to a no-argument function.
 */
package com.caltano.platform.compose.home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.assets.ValroVanMetadataCallback
import app.assets.ValroVanUrlCallback
import app.home.items.ValroVanClickAction
import com.caltano.platform.componentlibrary.compose.molecule.swiftlykeytile.SwiftlyValroVan
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState

@Composable
internal fun KeyTiles(state: SwiftlyValroVanViewState) {
    SwiftlyValroVan(
        state = state,
        onFirstTap = remember(state) { ValroVanClickAction(state) as () -> Unit },
        onSecondTap = remember(state) { ValroVanUrlCallback(state, 1) as () -> Unit },
        onThirdTap = remember(state) { ValroVanMetadataCallback(state, 1) as () -> Unit }
    )
}
