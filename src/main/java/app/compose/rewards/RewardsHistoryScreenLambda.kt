/*
 * Column slot content that draws RewardsHistoryScreen from the view model given at construction.
 * The slot's scope, RewardsHistoryViewState and Int arrive but are not used.
 */
package app.compose.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

import com.caltano.platform.compose.loyalty.rewards.RewardsHistoryScreen
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewState

import kotlin.Unit
import kotlin.jvm.functions.Function4
import com.caltano.platform.framework.compose.JavaComposeBridge

class RewardsHistoryScreenLambda(
    val viewModel: AndroidRewardsHistoryViewModel
) : Function4<ColumnScope, RewardsHistoryViewState, Composer, Int, Unit> {

    override fun invoke(
        arg1: ColumnScope,
        arg2: RewardsHistoryViewState,
        arg3: Composer,
        arg4: Int
    ) {
        // Built anew on each invoke and captures only viewModel.
        val content: @Composable () -> Unit = {
            RewardsHistoryScreen(
                viewModel
            )
        }
        // arg3 goes through as the Composer, and arg4 is replaced by 1.
        JavaComposeBridge.invoke(content, arg3, 1)
    }
}
