/*
 * Builds one of two view model objects from a Koin scope, with the branch fixed by the
 * constructor's variant number; the class takes the Scope and ParametersHolder of a Koin
 * definition lambda and never reads the parameters.
 */
package app.di.definitions2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.identity.presentation.appsettings.DefaultAppSettingsViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppSettingsWalletDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Only 0 selects the app settings view model, and every other value, such as 1 or -3,
        // falls to the wallet branch.
        when (variant) {
            0 -> {
                val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                return DefaultAppSettingsViewModel(dispatcher, dependencies)
            }

            else -> {
                val model = scope.get<WalletViewModel>()
                return AndroidWalletViewModel(model)
            }
        }
    }
}
