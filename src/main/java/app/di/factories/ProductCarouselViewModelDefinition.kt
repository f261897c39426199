/*
 * Registers a Koin factory that builds a new product carousel view model each time it is resolved.
 */
package app.di.factories

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.productcarousel.DefaultProductCarouselViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

public val productCarouselComponentModule: Module = module {
    factory {
        // The dispatcher must be bound under the viewModelDispatcher qualifier; an unqualified
        // CoroutineDispatcher binding does not satisfy this lookup.
        DefaultProductCarouselViewModel(
            productsInteractor = get<ProductsInteractor>(),
            singleThreadDispatcher = get<CoroutineDispatcher>(
                qualifier = viewModelDispatcher,
            ),
            viewModelDependencies = get<ViewModelDependencies>(),
        )
    }
}
