/*
 * Picks one of two factories by a variant that only the choice of constructor sets. The
 * no-argument form builds the reward points history details view model from a Koin Scope. The Int
 * form draws the refine drawer sample screen into a Composer. The second invoke argument is never
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rewards.points.details.DefaultRewardPointsHistoryDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class RewardPointsDetailsDefinition : (Any?, Any?) -> Any? {
    // Selects what invoke() builds: 0 the view model factory, 1 the sample screen.
    @JvmField
    val variant: Int

    constructor() {
        variant = 0
    }

    /**
     * Ignores its argument; any Int selects the sample screen.
     */
    constructor(unused: Int) {
        variant = 1
    }

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // The constructors can only set 0 or 1, so else always means the sample screen.
        when (variant) {
            0 -> {
                val scope = receiver as Scope
                val rewardPointsInteractor = scope.get<DefaultRewardPointsInteractor>()
                // Looked up under the viewModelDispatcher qualifier.
                val coroutineDispatcher: CoroutineDispatcher = scope.get(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()

                return DefaultRewardPointsHistoryDetailsViewModel(
                    rewardPointsInteractor = rewardPointsInteractor,
                    singleThreadDispatcher = coroutineDispatcher,
                    viewModelDependencies = dependencies
                )
            }
            else -> {
                val composer = receiver as Composer
                // Draws the drawer sample with the changed flags computed from 1 and returns Unit.
                Component.SwiftlyRefineDrawer.SampleScreen(updateChangedFlags(1), composer)
                return Unit
            }
        }
    }
}
