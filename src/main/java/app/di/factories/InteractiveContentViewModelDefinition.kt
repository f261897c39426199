/*
 * Registers a Koin factory that builds the interactive content view model from a qualified
 * dispatcher, the shared view model dependencies and the federated content interactor.
 */
package app.di.factories

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentInteractor
import com.caltano.platform.feature.products.presentation.interactivecontent.DefaultInteractiveContentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

public val interactiveContentComponentModule: Module = module {
    factory {
        // The interactor is requested by its concrete class, so it resolves only if a definition
        // is bound to that exact class.
        DefaultInteractiveContentViewModel(
            singleThreadDispatcher = get<CoroutineDispatcher>(
                qualifier = viewModelDispatcher,
            ),
            viewModelDependencies = get<ViewModelDependencies>(),
            federatedContentInteractor = get<DefaultFederatedContentInteractor>(),
        )
    }
}
