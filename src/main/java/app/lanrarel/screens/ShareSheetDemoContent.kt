package app.lanrarel.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.sharesheet.ShareSheetDemoScreen
import com.caltano.platform.feature.componentlibrary.presentation.ShareSheetDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewState

/**
 * Screen content that renders the share sheet demo from the view model it holds.
 */
class ShareSheetDemoContent(
    private val viewModelAndroid: ShareSheetDemoViewModelAndroid,
) {
    @Composable
    operator fun invoke(
        contentScope: ColumnScope,
        viewState: ShareSheetDemoViewState,
    ) {
        // Screen state comes from the view model passed here.
        ShareSheetDemoScreen(viewModel = viewModelAndroid)
    }
}
