/*
 * Slot adapter for RewardPointsHistoryScreen. invoke wraps the captured view model in a composable
 * lambda and hands it, with the caller's Composer and a fixed Int of 1, to
 * JavaComposeBridge.invoke.
 */
package app.compose.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreen
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewState

import kotlin.Unit
import kotlin.jvm.functions.Function4
import com.caltano.platform.framework.compose.JavaComposeBridge

class RewardPointsHistoryScreenLambda(
    val viewModel: AndroidRewardPointsHistoryViewModel
) : Function4<ColumnScope, RewardPointsHistoryViewState, Composer, Int, Unit> {

    /**
     * The RewardPointsHistoryViewState parameter only fixes the expected type, and its value is
     * never passed on.
     */
    override fun invoke(
        arg1: ColumnScope,
        arg2: RewardPointsHistoryViewState,
        arg3: Composer,
        arg4: Int
    ) {
        val content: @Composable () -> Unit = {
            RewardPointsHistoryScreen(
                viewModel
            )
        }
        JavaComposeBridge.invoke(content, arg3, 1)
    }
}
