/*
 * Shows a toast alert through SwiftlyAlert with no tap or dismiss handler, so tapping the card
 * does nothing.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.runtime.Composable
import com.caltano.platform.ui.componentCore.ToastAlertViewState

@Composable
fun ToastAlert(state: ToastAlertViewState) {
    SwiftlyAlert(state = state, onTap = null, onDismiss = null)
}
