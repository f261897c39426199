/*
 * Shows an in-content alert by delegating to SwiftlyAlert with the caller's tap handler and no
 * dismiss handler.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.runtime.Composable
import com.caltano.platform.ui.componentCore.InContentAlertViewState

@Composable
fun InContentAlert(
    state: InContentAlertViewState,
    onTap: (() -> Unit)? = null
) {
    SwiftlyAlert(state = state, onTap = onTap, onDismiss = null)
}
