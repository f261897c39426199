/*
 * Column-scoped slot that ignores its scope, view state and Int argument and composes
 * RewardDetailsScreen for the view model captured at construction. The suppression lets the file
 * refer to declarations that Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

import com.caltano.platform.compose.loyalty.rewards.RewardDetailsScreen
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewState

import kotlin.Unit
import kotlin.jvm.functions.Function4
import com.caltano.platform.framework.compose.JavaComposeBridge

internal class RewardDetailsScreenLambda(
    val viewModel: AndroidRewardDetailsCompositeViewModel
) : Function4<ColumnScope, RewardDetailsCompositeViewState, Composer, Int, Unit> {

    override fun invoke(
        arg1: ColumnScope,
        arg2: RewardDetailsCompositeViewState,
        arg3: Composer,
        arg4: Int
    ) {
        val content: @Composable () -> Unit = {
            RewardDetailsScreen(
                viewModel
            )
        }
        // The caller's Composer is forwarded, but the Int passed on is the constant 1, not arg4.
        JavaComposeBridge.invoke(content, arg3, 1)
    }
}
