/*
 * Composes AndroidUsersCurrentStoreView inside a reward-details column slot. Its view model is the
 * usersCurrentStoreViewModel of the reward details view model captured at construction. The
 * suppression lets this file reach declarations that would otherwise be reported as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.rewards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewState

import kotlin.Unit
import kotlin.jvm.functions.Function4
import com.caltano.platform.framework.compose.JavaComposeBridge

internal class UsersCurrentStoreLambda(
    val viewModel: AndroidRewardDetailsCompositeViewModel
) : Function4<ColumnScope, RewardDetailsCompositeViewState, Composer, Int, Unit> {

    override fun invoke(
        arg1: ColumnScope,
        arg2: RewardDetailsCompositeViewState,
        arg3: Composer,
        arg4: Int
    ) {
        // The nested view model is read when the lambda runs during composition, not when this
        // object is built.
        val content: @Composable () -> Unit = {
            AndroidUsersCurrentStoreView(
                viewModel.usersCurrentStoreViewModel
            )
        }
        // The Int argument is the constant 1 rather than arg4.
        JavaComposeBridge.invoke(content, arg3, 1)
    }
}
