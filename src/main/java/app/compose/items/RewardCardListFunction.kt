/*
 * Chooses one of four callbacks by kind: emit the pendingTelemetry key, accept an Int and return
 * null, add five reward card items to a lazy list's content, or log a delete at debug level. The
 * file-level suppression of invisible member and reference errors lets this code compile against
 * declarations that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composable
import co.touchlab.kermit.Severity
import com.caltano.platform.compose.lanrarel.ui.rewardCardSkeletonSampleLambda
import com.caltano.platform.compose.lanrarel.ui.rewardCardRowLambda
import com.caltano.platform.compose.lanrarel.ui.rewardCardSampleLambda
import com.caltano.platform.compose.lanrarel.ui.lockedRewardCardItemLambda
import com.caltano.platform.compose.lanrarel.ui.rewardCardSampleItemLambda
import com.caltano.platform.util.logger

class RewardCardListFunction(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val emit = p1 as (String) -> Unit
                emit("pendingTelemetry")
            }
            1 -> {
                p1 as Int
                // Kind 1 is the only branch that returns null; every other branch falls through to
                // Unit.
                return null
            }
            2 -> {
                (p1 as LazyListIntervalContent).run {
                    // Items are registered in call order, so they appear in the list in this
                    // sequence. Each stored lambda is cast to the composable item content type
                    // that item expects.
                    item(content = rewardCardSkeletonSampleLambda as @Composable LazyItemScope.() -> Unit)
                    item(content = rewardCardRowLambda as @Composable LazyItemScope.() -> Unit)
                    item(content = rewardCardSampleLambda as @Composable LazyItemScope.() -> Unit)
                    item(content = lockedRewardCardItemLambda as @Composable LazyItemScope.() -> Unit)
                    item(content = rewardCardSampleItemLambda as @Composable LazyItemScope.() -> Unit)
                }
            }
            else -> {
                p1 as String
                if (logger.config.minSeverity <= Severity.Debug) {
                    // As in the other callbacks, the severity check keeps the log call from
                    // running when Debug is filtered out.
                    logger.processLog(Severity.Debug, logger.tag, null, "OldSwiftlyShoppingListItemViewState 'Simple' onDelete")
                }
            }
        }
        return Unit
    }
}
