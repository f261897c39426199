/*
 * Registers with Koin how to build the challenge list view model from its dependencies.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.challenges.list.DefaultChallengeListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

internal val challengeListModule: Module = module {
    // factory builds a new view model on each request, and every argument is looked up in the
    // container, the dispatcher by the viewModelDispatcher qualifier.
    factory {
        DefaultChallengeListViewModel(
            challengesInteractor = get<DefaultChallengesInteractor>(),
            shopperAccountInteractor = get<ShopperAccountInteractor>(),
            singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
        )
    }
}
