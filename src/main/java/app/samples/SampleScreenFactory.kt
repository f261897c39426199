/*
 * A two-argument function object that branches on mode. The two composable branches treat one
 * argument as a Composer and the other as an Int. Mode 1 treats p1 as a Koin Scope and builds a
 * DefaultWebViewViewModel from four dependencies resolved from that scope. Every cast is checked
 * only at runtime, so arguments of the wrong type throw ClassCastException when invoke runs.
 */
package app.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyBackgroundSampleScreen
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHoursPreviewKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.webview.presentation.DefaultWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

// mode 0: background sample screen, 1: web view model factory, otherwise: store hours preview
internal class SampleScreenFactory(
    private val mode: Int = 1,
) : (Any?, Any?) -> Any? {
    /**
     * This constructor discards its mode parameter and uses index as the mode, so
     * SampleScreenFactory(5, 0) behaves as mode 0.
     */
    internal constructor(mode: Int, index: Int) : this(index)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (mode) {
            0 -> {
                val screen: @Composable () -> Unit = { SwiftlyBackgroundSampleScreen() }
                // The lambda is passed to JavaComposeBridge together with the Composer from p1 and
                // the Int from p2.
                JavaComposeBridge.invoke(screen, p1 as Composer, p2 as Int)
            }
            1 -> {
                val scope = (p1 as Scope)
                // p2 is cast only to check its type; no parameters are read from it.
                p2 as ParametersHolder
                // Each scope.get resolves one constructor dependency. The dispatcher is looked up
                // with the viewModelDispatcher qualifier, so it must be registered under that
                // qualifier or resolution fails.
                DefaultWebViewViewModel(
                    scope.get<DefaultSessionInteractor>(),
                    scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
                    scope.get<WebViewComponentViewModel>(),
                    scope.get<ViewModelDependencies>(),
                )
            }
            else -> {
                // The argument order is reversed compared with mode 0: the Int from p2 comes first
                // and the Composer from p1 second.
                SwiftlyStoreHoursPreviewKt.SwiftlyStoreHoursPreview(p2 as Int, p1 as Composer)
            }
        }
}
