/*
 * Supplies the account settings screen as a slot that takes a column scope, a view state, a
 * composer and an int, though it reads neither the scope nor the passed view state. The screen
 * content is fed from the view model's state flow and runs through JavaComposeBridge under the
 * caller's composer.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.caltano.platform.feature.identity.compose.accountsettings.AccountSettingsScreenContent
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

class AccountSettingsSlot(private val viewModel: AccountSettingsViewModelAndroid) : Function4<ColumnScope, AccountSettingsViewState, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: AccountSettingsViewState, p3: Composer?, p4: Int) {
        // The content runs as a composable under the given composer.
        val content: @Composable () -> Unit = {
            AccountSettingsScreenContent(viewModel.viewStateFlow.collectAsState(AccountSettingsViewState()).value)
        }
        // A null composer fails here with a NullPointerException before anything composes; until
        // the flow emits, the screen shows a default AccountSettingsViewState.
        JavaComposeBridge.invoke(content, p3!!, 1)
    }
}
