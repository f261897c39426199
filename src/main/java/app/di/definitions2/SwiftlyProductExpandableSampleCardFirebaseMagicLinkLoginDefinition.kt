/*
 * Re-invokes the cart item sample screen with the composer it receives. Visibility checks are
 * suppressed so the file can reach updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCartItemSampleScreenKt

// Restart lambda that recomposes the cart item sample screen.
class SwiftlyProductExpandableSampleCardFirebaseMagicLinkLoginDefinition : Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 is dropped. The flags passed on are always built from the constant 1.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = SwiftlyCartItemSampleScreenKt.SwiftlyCartItemSampleScreen(
        updateChangedFlags(1),
        p1,
    )
}
