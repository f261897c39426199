/*
 * Koin definition that builds a DefaultScanInteractor from the DefaultProductsRepository resolved
 * in the same scope.
 */
package app.samples

import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.framework.scan.DefaultScanInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val scanInteractorDefinition: Scope.(ParametersHolder) -> DefaultScanInteractor = {
    DefaultScanInteractor(get<DefaultProductsRepository>())
}
