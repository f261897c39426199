package app.samples

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.SwiftlySortOptionsSampleScreen
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.HomePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class SortOptionsPreviewOrHomeViewModelFactory(private val kind: Int = 1) {
    @Composable
    fun SortOptionsPreview() {
        SwiftlySortOptionsSampleScreen()
    }

    /**
     * Wraps the HomePageViewModel resolved from the scope and makes a new AndroidHomePageViewModel
     * on every call.
     */
    fun createViewModel(scope: Scope, params: ParametersHolder) =
        AndroidHomePageViewModel(scope.get<HomePageViewModel>())
}
