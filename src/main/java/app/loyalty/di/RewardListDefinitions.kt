package app.loyalty.di

import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel
import org.koin.core.scope.Scope

/**
 * Wraps the reward list composite view model for the Android view model store.
 */
internal class RewardListDefinitions(private val kind: Int = 0) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // Lives in the Android ViewModel store, wrapping one composite resolved at creation.
    else -> with(p1 as Scope) {
        AndroidRewardListCompositeViewModel(
            get<RewardListCompositeViewModel>()
        )
    }
  }
}
