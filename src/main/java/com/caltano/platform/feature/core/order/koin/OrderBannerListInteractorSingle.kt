/*
 * Builds an OrderBannerListInteractor each time Koin invokes this object with a scope and
 * parameters. Before returning the new instance, it adds it to the set that getSet gives back for
 * this qualifier, so that set receives one entry for every call.
 */
package com.caltano.platform.feature.core.order.koin

import com.caltano.platform.feature.core.order.OrderBannerListInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class OrderBannerListInteractorSingle(
    val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, OrderBannerListInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderBannerListInteractor {
        parametersOf()
        // The configuration provider is resolved but not handed to the interactor
        scope.get<AppConfigurationProvider>()
        return OrderBannerListInteractor().also {
            // The instance is added to that set before it is returned, so the set already holds it
            // when the factory hands it back.
            scope.getSet<OrderBannerListInteractor>(qualifier).add(it)
        }
    }
}
