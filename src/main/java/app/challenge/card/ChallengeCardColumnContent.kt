package app.challenge.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.Brand
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.ExpirationDefault
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.Title

class ChallengeCardColumnContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, compositionLocal: Int) {
        // The body runs unless the flags report unchanged input with no forced recomposition;
        // otherwise the group is skipped whole.
        if (composer.shouldExecute((compositionLocal and 0x11) != 16, compositionLocal and 1)) {
            // Fixed strings of 8, 20 and 14 underscores give each line of text its width.
            Brand("_".repeat(8), composer)
            // The gap is the sum of the medium and small spacing.
            Spacer(
                Modifier.height(SwiftlySpacing.spacingMedium + SwiftlySpacing.spacingSmall),
                composer
            )
            Title("_".repeat(20), composer)
            ExpirationDefault("_".repeat(14), composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
