package app.loyalty.di

import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel
import org.koin.core.scope.Scope

/**
 * Wraps the rewards history view model for the Android view model store.
 */
internal class RewardsHistoryDefinitions(private val kind: Int = 0) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // Lives in the Android ViewModel store, wrapping one history view model resolved at creation.
    else -> with(p1 as Scope) {
        AndroidRewardsHistoryViewModel(
            get<RewardsHistoryViewModel>()
        )
    }
  }
}
