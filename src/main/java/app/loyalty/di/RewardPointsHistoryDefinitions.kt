package app.loyalty.di

import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import org.koin.core.scope.Scope

/**
 * Wraps the reward points history view model for the Android view model store.
 */
internal class RewardPointsHistoryDefinitions(private val kind: Int = 0) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // Lives in the Android ViewModel store, wrapping one points-history view model resolved at
    // creation.
    else -> with(p1 as Scope) {
        AndroidRewardPointsHistoryViewModel(
            get<RewardPointsHistoryViewModel>()
        )
    }
  }
}
