/*
 * Selector 0 builds a Remove from two strings, id first then item id; any other selector treats
 * the arguments as a Koin Scope and ParametersHolder and wraps the scope's
 * AccountSettingsViewModel in an AccountSettingsViewModelAndroid.
 */
package app.functions

import com.caltano.platform.data.shoppinglist.Remove
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModel
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoveFactoryOrAccountSettingsFactory(val selector: Int) : (Any?, Any?) ->
Any? {
    override fun invoke(value: Any?, value2: Any?): Any? = when (selector) {
        0 -> {
            val id_ = value as String
            val itemId = value2 as String

            Remove(
                id_,
                itemId
            )
        }
        else -> {
            val scope = value as Scope
            val params = value2 as ParametersHolder

            // The inner view model is resolved by type with no qualifier; Koin throws if none is
            // defined.
            AccountSettingsViewModelAndroid(scope.get<AccountSettingsViewModel>())
        }
    }
}
