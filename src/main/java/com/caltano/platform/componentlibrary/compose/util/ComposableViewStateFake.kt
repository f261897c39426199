/*
 * A contract for a component's preview fakes: it lists every fake to preview and renders one fake
 * at a time.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.runtime.Composable
import com.caltano.platform.ui.componentCore.ViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

interface ComposableViewStateFake<P : ViewState, R : ViewStateFake<P>> {
    /**
     * The star projection lets one list hold previews whose type arguments differ.
     */
    fun getAllViewStateFakes(): List<ViewStateForPreview<*>>

    @Composable
    fun RenderPreview(fakeViewState: ViewStateFake<P>)
}
