/*
 * Adapts the share sheet demo screen to a four-argument function, so it can be supplied as screen
 * content. invoke composes the screen through the bridge with the caller's composer.
 */
package app.lanrarel.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.sharesheet.ShareSheetDemoScreen
import com.caltano.platform.feature.componentlibrary.presentation.ShareSheetDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The view model is fixed at construction and reused on every call.
 */
class ShareSheetDemoContent(
    private val viewModelAndroid: ShareSheetDemoViewModelAndroid,
) : Function4<ColumnScope, ShareSheetDemoViewState, Composer?, Int, Unit> {
    override fun invoke(
        contentScope: ColumnScope,
        viewState: ShareSheetDemoViewState,
        composer: Composer?,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
        ShareSheetDemoScreen(viewModel = viewModelAndroid)
    }
        // A null composer throws NullPointerException at the !!.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
