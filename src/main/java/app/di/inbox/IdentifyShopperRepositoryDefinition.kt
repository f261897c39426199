/*
 * Builds DefaultIdentifyShopperRepository for Koin around whatever source the scope binds to
 * ShopperIdentificationRemoteDataSource. The suppression lets this file reach declarations that
 * are internal to another module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.inbox

import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.repository.DefaultIdentifyShopperRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val identifyShopperRepository: Scope.(ParametersHolder) -> DefaultIdentifyShopperRepository = {
    DefaultIdentifyShopperRepository(
        shopperIdentificationRemoteDataSource = get<ShopperIdentificationRemoteDataSource>(),
    )
}
