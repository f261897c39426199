/*
 * Adapts a column slot call into RewardListScreen for the view model supplied at construction. The
 * ColumnScope receiver and the RewardListCompositeViewState argument are accepted but never read.
 */
package app.compose.rewards

import androidx.compose.runtime.Composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

import com.caltano.platform.compose.loyalty.rewards.RewardListScreen
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewState

import kotlin.Unit
import com.caltano.platform.framework.compose.JavaComposeBridge

class RewardListScreenAltLambda(
    val viewModel: AndroidRewardListCompositeViewModel
) : Function4<ColumnScope, RewardListCompositeViewState, Composer, Int, Unit> {

    override fun invoke(
        arg1: ColumnScope,
        arg2: RewardListCompositeViewState,
        arg3: Composer,
        arg4: Int
    ) {
        // Only the view model reaches the screen, so any change carried by arg2 has no effect
        // here.
        val content: @Composable () -> Unit = {
            RewardListScreen(
                viewModel
            )
        }
        // arg3 is forwarded unchanged, and the Int sent along is fixed at 1 rather than taken from
        // arg4.
        JavaComposeBridge.invoke(content, arg3, 1)
    }
}
