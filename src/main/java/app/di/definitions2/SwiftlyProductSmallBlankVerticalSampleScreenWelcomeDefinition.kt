/*
 * Re-invokes the button sample screen with the given composer. Visibility checks are suppressed so
 * updateChangedFlags can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyButtonSampleScreenKt

// Restart lambda that recomposes the button sample screen.
class SwiftlyProductSmallBlankVerticalSampleScreenWelcomeDefinition : Function2<Composer, Int, Unit> {
    /**
     * p2 is unused. The changed flags always derive from the constant 1, whatever the caller
     * passed.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = SwiftlyButtonSampleScreenKt.SwiftlyButtonSampleScreen(
        updateChangedFlags(1),
        p1,
    )
}
