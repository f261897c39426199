/*
 * Creates the brand landing page product subpage view model through a Koin factory definition, and
 * exposes a module that registers it. The definition resolves five inputs from the scope: the
 * dispatcher under the viewModelDispatcher qualifier, plus four others found by type. It passes
 * them positionally to the constructor in a fixed order.
 */
package di.shopping

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.DefaultBriveTecProductSubpageViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import org.koin.core.definition.Definition
import org.koin.dsl.module

// Builds the brand landing page's product subpage view model (also the presentation module's
// definition in app/koin/definitions/PrireTixContent).
internal val briveTecProductSubpageViewModelFactory: Definition<DefaultBriveTecProductSubpageViewModel> = {
        val dispatcher = get<CoroutineDispatcher>(viewModelDispatcher)
        val productsInteractor = get<ProductsInteractor>()
        val dependencies = get<ViewModelDependencies>()
        val userHomeStoreInteractor = get<UserHomeStoreInteractor>()
        val productComponentViewModel = get<ProductComponentViewModel>()
        DefaultBriveTecProductSubpageViewModel(
            userHomeStoreInteractor,
            productsInteractor,
            productComponentViewModel,
            dependencies,
            dispatcher,
        )
}


/**
 * The factory makes a new view model on every request. Any module that provides those five inputs
 * must also be loaded, or the lookup fails when the view model is created.
 */
internal val briveTecProductSubpageModuleFactory = module {
    // presentation

    factory(definition = briveTecProductSubpageViewModelFactory)
}

// Number of elements held by this context.
internal fun CoroutineContext.elementCount(): Int = fold(0) { count, _ -> count + 1 }
