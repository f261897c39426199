package app.screens4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

/**
 * Declares a string navigation argument with no default value set.
 */
class AccountSettingsActionLambda : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.StringType
    }
}


// The no-op default of the expired card's action.
class ExpiredCouponActionLambda : (String) -> Unit {
    override fun invoke(it: String) = Unit
}

class AccountSettingsRefreshLambda : (AccountSettingsModelState) -> AccountSettingsModelState {
    /**
     * Each call raises debugMenuCounter by one, for example from 3 to 4.
     */
    override fun invoke(it: AccountSettingsModelState): AccountSettingsModelState = it.copy(debugMenuCounter = it.debugMenuCounter + 1)
}
