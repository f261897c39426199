/*
 * Re-invokes the cashback history row sample screen with the composer it is given. The file
 * suppresses visibility checks so it can call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCashbackHistoryRowSampleScreenKt

// Restart lambda that recomposes the cashback history row sample screen.
class SwiftlyProductCashbackHistorySampleScreenOidcDefinition : Function2<Composer, Int, Unit> {
    /**
     * p2 is ignored. The changed flags always start from the constant 1, never from the caller's
     * value.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = SwiftlyCashbackHistoryRowSampleScreenKt.SwiftlyCashbackHistoryRowSampleScreen(
        updateChangedFlags(1),
        p1,
    )
}
