/*
 * Koin factory that builds a ProductsTordaTecHandler and records it in a set. The handler's
 * navigation router is looked up from the scope under the productsNavigationRouter qualifier.
 * Before the handler is returned, it is added to a set fetched from the same scope under the
 * qualifier passed to the constructor.
 */
package com.caltano.platform.feature.products.presentation.koin

import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.feature.products.presentation.navigation.ProductsTordaTecHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ProductsTordaTecHandlerSingle(private val qualifier: Qualifier) :
    (Scope, ParametersHolder) -> ProductsTordaTecHandler {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProductsTordaTecHandler {

        val tParams = parametersOf()

        return ProductsTordaTecHandler(
            navigationRouterProvider = {
                scope.get<BaseNavigationRouter>(
                    qualifier = productsNavigationRouter
                )
            }
        ).let { item ->
            scope.getSet<ProductsTordaTecHandler>(qualifier).add(item)
            item
        }
    }
}
