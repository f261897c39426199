package definitions

import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyWebViewSampleScreenKt

/**
 * The block that runs the web view sample screen again when it recomposes, with the flags it
 * first ran with.
 */
class WebViewSampleScreenRestart(private val changed: Int) : (Composer, Int) -> Unit {
    // The runtime's updateChangedFlags is internal to it; for these flags it returns them as they are.
    override fun invoke(composer: Composer, p2: Int) = SwiftlyWebViewSampleScreenKt.SwiftlyWebViewSampleScreen(changed or 1, composer)
}
