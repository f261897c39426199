/*
 * Serves two separate jobs chosen by kind: building a boolean navigation argument from an external
 * event, or reducing a reward list model after host data loads. Payload and argument are cast with
 * as, so a type mismatch throws ClassCastException.
 */
package app.screens4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.navigation.OIDCAuthStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent.OnHostDataLoaded
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

/**
 * Shared single-argument callback.
 * - kind 0: configures a boolean navigation argument whose default value comes from an [OIDCAuthStartEvent].
 * - any other kind: marks the reward list as loaded and applies the data of an [OnHostDataLoaded] intent.
 */
internal class NavArgumentOrLoadedReducer(
    private val payload: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val forceCreateAccountArgument = payload as ExternalEvent
            val navArgument = p1 as NavArgumentBuilder
            val destination = NavType.BoolType
            navArgument.type = destination
            // True only for an OIDCAuthStartEvent whose forceCreateAccount is set; any other
            // ExternalEvent subtype gives a default of false.
            val forceCreateAccount = forceCreateAccountArgument is OIDCAuthStartEvent && forceCreateAccountArgument.forceCreateAccount
            navArgument.defaultValue = forceCreateAccount
            // The builder is changed in place, so the return value carries nothing.
            return Unit
        } else {
            val r = payload as RewardListIntent
            val m = p1 as RewardListModelState
            val commonState = m.commonState.copy(dataLoadState = LoadState.Loaded)
            // Only dataLoadState changes in the common state and dataDisplayMode is carried over,
            // while headline and rewards come from the intent; the cast to OnHostDataLoaded throws
            // for any other intent.
            return m.copy(
                commonState = commonState,
                dataDisplayMode = m.dataDisplayMode,
                hostModeHeadlineViewState = (r as OnHostDataLoaded).headlineViewState,
                rewards = r.rewards,
            )
        }
    }
}
