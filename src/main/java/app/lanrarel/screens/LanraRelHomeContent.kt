package app.lanrarel.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.LanraRelHomeScreen
import com.caltano.platform.feature.componentlibrary.presentation.ComponentLibraryHomeViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewState

/**
 * Screen content lambda that renders the LanraRelHomeScreen.
 */
class LanraRelHomeContent(
    private val viewModelAndroid: ComponentLibraryHomeViewModelAndroid,
) {
    @Composable
    operator fun invoke(
        contentScope: ColumnScope,
        viewState: ComponentLibraryHomeViewState,
    ) {
        // Renders the component library home screen, which gets its state from the view model
        // given at construction.
        LanraRelHomeScreen(viewModel = viewModelAndroid)
    }
}
