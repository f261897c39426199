package app.samples

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.caltano.platform.compose.lanrarel.ui.SwiftlySortOptionsSampleScreenKt
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.HomePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Called with a composer (the sample screen's restart, whose changed flags are the kind) it draws
 * the sort options sample; called with a Koin scope it builds the home page view model.
 */
internal class SortOptionsPreviewOrHomeViewModelFactory(private val kind: Int = 1) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        if (p1 is Composer) {
            val content: @Composable () -> Unit = { SortOptionsPreview() }
            JavaComposeBridge.invoke(content, p1, kind or 1)
        } else {
            createViewModel(p1 as Scope, p2 as ParametersHolder)
        }

    @Composable
    fun SortOptionsPreview() {
        SwiftlySortOptionsSampleScreenKt.SwiftlySortOptionsSampleScreen(0, currentComposer)
    }

    /**
     * Wraps the HomePageViewModel resolved from the scope and makes a new AndroidHomePageViewModel
     * on every call.
     */
    fun createViewModel(scope: Scope, params: ParametersHolder) =
        AndroidHomePageViewModel(scope.get<HomePageViewModel>())
}
