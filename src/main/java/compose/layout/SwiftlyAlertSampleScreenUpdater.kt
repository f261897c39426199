package compose.layout

import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyAlertSampleScreenKt

/**
 * The block that runs the alert sample screen again when it recomposes, with the flags it first
 * ran with.
 */
class SwiftlyAlertSampleScreenUpdater(private val changed: Int) : (Composer, Int) -> Unit {
    // The runtime's updateChangedFlags is internal to it; for these flags it returns them as they are.
    override fun invoke(composer: Composer, p2: Int) = SwiftlyAlertSampleScreenKt.SwiftlyAlertSampleScreen(changed or 1, composer)
}
