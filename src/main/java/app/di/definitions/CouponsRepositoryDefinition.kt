/*
 * Supplies the Koin definition for DefaultCouponsRepository, combining a local data source, a
 * remote data source interface and the shopper account interactor from the scope;
 * CouponsModuleDefinition requests the repository this builds.
 */
package app.di.definitions

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsLocalDataSource
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.CouponsRemoteDataSource
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CouponsRepositoryDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultCouponsRepository(
        scope.get<DefaultCouponsLocalDataSource>(),
        scope.get<CouponsRemoteDataSource>(),
        scope.get<ShopperAccountInteractor>(),
    )

}
