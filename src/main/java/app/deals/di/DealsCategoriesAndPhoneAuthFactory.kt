/*
 * Resolves either the deals categories view model, wrapped for Android, or a phone auth repository
 * built on the remote phone auth data source. The choice depends on the kind fixed at
 * construction: kind 0 selects the view model, and every other value selects the repository.
 */
package app.deals.di

import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRemoteDataSource
import com.caltano.platform.data.auth.DefaultCustomPhoneAuthRepository
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModelAndroid
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DealsCategoriesAndPhoneAuthFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(scope: Scope, p1: ParametersHolder) = when (kind) {
        0 -> {
            val viewModel = scope.get<DealsCategoriesViewModel>(qualifier = null, parameters = null)
            DealsCategoriesViewModelAndroid(viewModel)
        }
        else -> {
            val remoteDataSource = scope.get<DefaultCustomPhoneAuthRemoteDataSource>(qualifier = null, parameters = null)
            // Each call builds a new repository around whatever remote data source instance the
            // scope returns.
            DefaultCustomPhoneAuthRepository(customPhoneAuthRemoteDataSource = remoteDataSource)
        }
    }
}
