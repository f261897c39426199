/*
 * Returns either the Android wrapper of the deals categories view model (kind 0) or the token
 * override data source (any other kind), both taken from a Koin scope.
 */
package app.deals.di

import com.caltano.platform.data.auth.SettingsLocalDataSource
import com.caltano.platform.data.auth.TokenOverrideDataSource
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModelAndroid
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DealsCategoriesAndTokenOverrideFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(scope: Scope, p1: ParametersHolder) = when (kind) {
        0 -> {
            val viewModel = scope.get<DealsCategoriesViewModel>(qualifier = null, parameters = null)
            DealsCategoriesViewModelAndroid(viewModel)
        }
        else -> scope.get<SettingsLocalDataSource>(qualifier = null, parameters = null) as TokenOverrideDataSource
    }
}
