/*
 * Builds either the restricted deals home view model, wrapped for Android, or a shopper id auth
 * repository, selected by the kind given at construction. Kind 0 gives the view model. Every other
 * kind resolves the remote auth data source and the local shopper account data source from the
 * scope and combines them into a new repository.
 */
package app.deals.di

import com.caltano.platform.data.auth.DefaultShopperIdAuthRemoteDataSource
import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedViewModel
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedViewModelAndroid
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DealsRestrictedAndAuthFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(scope: Scope, p1: ParametersHolder) = when (kind) {
        0 -> {
            val viewModel = scope.get<DealsHomeRestrictedViewModel>(qualifier = null, parameters = null)
            DealsHomeRestrictedViewModelAndroid(viewModel)
        }
        else -> {
            val remoteDataSource = scope.get<DefaultShopperIdAuthRemoteDataSource>(qualifier = null, parameters = null)
            val localDataSource = scope.get<DefaultShopperAccountLocalDataSource>(qualifier = null, parameters = null)
            // Named arguments tie each resolved data source to its constructor slot, so the order
            // of the two lookups above does not change which source fills which slot.
            DefaultShopperIdAuthRepository(shopperIdAuthRemoteDataSource = remoteDataSource, shopperAccountLocalDataSource = localDataSource)
        }
    }
}
