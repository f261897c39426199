/*
 * Renders a fixed card body out of underscore strings: a brand line of 8 characters, a gap of
 * medium plus small spacing, a 20-character title and a 14-character expiration line. invoke casts
 * the composable lambda to its three-argument function form and forwards the scope, Composer and
 * Int to it unchanged.
 */
package app.challenge.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.Brand
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.ExpirationDefault
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.Title

class ChallengeCardColumnContent : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, compositionLocal: Int) =
        (content as Function3<ColumnScope, Composer, Int, Unit>)(columnScope, composer, compositionLocal)

    private val content: @Composable ColumnScope.() -> Unit = {
            Brand("_".repeat(8))
            Spacer(
                Modifier.height(SwiftlySpacing.spacingMedium + SwiftlySpacing.spacingSmall)
            )
            Title("_".repeat(20))
            ExpirationDefault("_".repeat(14))
    }
}
