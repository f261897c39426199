/*
 * Builds an OrderBannerListResourceProvider when Koin runs this as a definition, adds it to the
 * Any-typed set that getSet yields for the constructor's qualifier, and returns that same
 * instance.
 */
package com.caltano.platform.feature.order.presentation.koin

import com.caltano.platform.feature.order.presentation.OrderBannerListResourceProvider
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class OrderBannerListResourceProviderSingleFactory(
    val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, it: ParametersHolder): Any {
    parametersOf()
    val orderBannerListResourceProvider = OrderBannerListResourceProvider()
    // It is added before the return, so the set and the resolved definition hold one object.
    scope.getSet<Any>(qualifier).add(orderBannerListResourceProvider)
    return orderBannerListResourceProvider
  }
}
