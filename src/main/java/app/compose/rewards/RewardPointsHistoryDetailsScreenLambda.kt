/*
 * Composes RewardPointsHistoryDetailsScreen for a view model fixed at construction whenever a
 * column slot invokes it. The ColumnScope, the RewardPointsHistoryDetailsViewState and the
 * incoming Int are left unread.
 */
package app.compose.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryDetailsScreen
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewState

import kotlin.Unit
import kotlin.jvm.functions.Function4
import com.caltano.platform.framework.compose.JavaComposeBridge

class RewardPointsHistoryDetailsScreenLambda(
    val viewModel: AndroidRewardPointsHistoryDetailsViewModel
) : Function4<ColumnScope, RewardPointsHistoryDetailsViewState, Composer, Int, Unit> {

    override fun invoke(
        arg1: ColumnScope,
        arg2: RewardPointsHistoryDetailsViewState,
        arg3: Composer,
        arg4: Int
    ) {
        // The screen receives the view model itself, not arg2, so it draws from whatever that view
        // model exposes.
        val content: @Composable () -> Unit = {
            RewardPointsHistoryDetailsScreen(
                viewModel
            )
        }
        // Sends the constant 1 as the Int, not arg4.
        JavaComposeBridge.invoke(content, arg3, 1)
    }
}
