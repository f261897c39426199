/*
 * Supplies the splash screen as a slot; the screen is handed the view model itself, so the view
 * state, scope and int passed on each call go unused.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.identity.compose.splash.SplashScreen
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

class SplashSlot(private val viewModel: AndroidSplashViewModel) : Function4<ColumnScope, SplashViewState, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: SplashViewState, p3: Composer?, p4: Int) {
        // The screen runs as a composable under the given composer.
        val content: @Composable () -> Unit = { SplashScreen(viewModel) }
        // A null composer throws here before the splash composes.
        JavaComposeBridge.invoke(content, p3!!, 1)
    }
}
