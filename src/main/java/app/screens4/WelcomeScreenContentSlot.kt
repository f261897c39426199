/*
 * Supplies the welcome screen as a slot that draws the view state passed on each call through
 * JavaComposeBridge.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.identity.compose.welcome.WelcomeScreen
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

class WelcomeScreenContentSlot() : Function4<ColumnScope, WelcomeViewState, Composer?, Int, Unit> {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(p1: ColumnScope, p2: WelcomeViewState, p3: Composer?, p4: Int): Unit {
        // The screen runs as a composable under the given composer.
        val content: @Composable () -> Unit = { WelcomeScreen(p2) }
        // The caller's int is not passed on; a fixed 1 is used, and a null composer throws.
        JavaComposeBridge.invoke(content, p3!!, 1)
    }
}
