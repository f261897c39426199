package forgotpassword

import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlinePreviewKt

/**
 * The block that runs the headline preview again when it recomposes, with the flags it first ran
 * with.
 */
class LoginScreenContent(private val changed: Int) : (Composer, Int) -> Unit {
    // The runtime's updateChangedFlags is internal to it; for these flags it returns them as they are.
    override fun invoke(composer: Composer, p2: Int) = SwiftlyHeadlinePreviewKt.SwiftlyHeadlinePreview(changed or 1, composer)
}
