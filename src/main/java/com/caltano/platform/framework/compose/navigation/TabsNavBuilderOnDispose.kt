/*
 * On effect disposal, sets the given navigation state's mutable flag to false.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.compose.runtime.DisposableEffectResult

internal class TabsNavBuilderOnDispose(private val state: NavigationContextState) :
    DisposableEffectResult {
    override fun dispose() {
        state.mutableState.value = false
    }
}
