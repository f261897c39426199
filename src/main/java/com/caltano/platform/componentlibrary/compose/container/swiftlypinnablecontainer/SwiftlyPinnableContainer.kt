/*
 * Pins the nearest PinnableContainer while this composable is in the composition. It runs the
 * caller's onDispose and releases the pin when it leaves.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlypinnablecontainer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.layout.LocalPinnableContainer

@Composable
fun SwiftlyPinnableContainer(
    onDispose: () -> Unit,
    content: @Composable () -> Unit,
) {
    val pinnableContainer = LocalPinnableContainer.current
    // Keyed on the container, so a changed container disposes the old pin, calling onDispose, and
    // pins the new one. With no container, pinnedHandle is null and only onDispose runs.
    DisposableEffect(pinnableContainer) {
        // Keeps the content pinned while this container is in the composition.
        val pinnedHandle = pinnableContainer?.pin()
        this.onDispose {
            onDispose()
            pinnedHandle?.release()
        }
    }
    content()
}
