/*
 * Adapts the home screen to a plain four-argument function, so it can be supplied as screen
 * content by code that passes a composer by hand. invoke wraps the screen in a composable lambda
 * bound to the held view model and hands it to the bridge with the caller's composer.
 */
package app.lanrarel.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.LanraRelHomeScreen
import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Screen content lambda that renders the LanraRelHomeScreen.
 */
class LanraRelHomeContent(
    private val viewModelAndroid: ComponentLibraryHomeViewModelAndroid,
) : Function4<ColumnScope, ComponentLibraryHomeViewState, Composer?, Int, Unit> {
    override fun invoke(
        contentScope: ColumnScope,
        viewState: ComponentLibraryHomeViewState,
        composer: Composer?,
        changed: Int,
    ) {
        // The lambda captures the view model held by this object, so every call composes the
        // screen against that same instance.
        val content: @Composable () -> Unit = {
        LanraRelHomeScreen(viewModel = viewModelAndroid)
    }
        // composer must be non-null; a null one throws NullPointerException at the !! before
        // anything is composed.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
