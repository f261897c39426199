/*
 * Builds one of three view models from a Koin `Scope`, chosen by `variant`. Every branch resolves
 * the dispatcher under the `viewModelDispatcher` qualifier and the shared `ViewModelDependencies`.
 * The branches differ only in the domain interactors and child view models they pull in.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.DefaultTokenOverrideViewModel
import com.caltano.platform.feature.priretix.presentation.instore.DefaultPrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rebates.DefaultRebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates view model instances (3 types).
 */
internal class RebatesTokenStoreViewModelFactory(
    @JvmField val variant: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The `ParametersHolder` is not used, so each result depends only on the scope's bindings. A
     * missing binding makes `get` throw before the view model is built.
     */
    override fun invoke(
        `$this$factory`: Scope,
        it: ParametersHolder,
    ): Any {
        // The branch is fixed per instance by `variant`. Only 0 and 1 have their own branches, and
        // any other value, such as 2 or 9, builds the in-store view model.
        return when (variant) {
            // The rebates list needs both the rebates interactor and the shopper account
            // interactor, as well as the common dispatcher and dependencies.
            0 ->
                DefaultRebatesListViewModel(
                    rebatesInteractor = `$this$factory`.get<DefaultRebatesInteractor>(),
                    shopperAccountInteractor = `$this$factory`.get<ShopperAccountInteractor>(),
                    singleThreadDispatcher = `$this$factory`.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = `$this$factory`.get<ViewModelDependencies>(),
                )
            // The token override view model takes only the session interactor beyond the common
            // pair. In the fallback branch, resolving `FulfillmentStoreSearchResultViewModel` also
            // resolves that view model's own dependencies.
            1 ->
                DefaultTokenOverrideViewModel(
                    singleThreadDispatcher = `$this$factory`.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = `$this$factory`.get<ViewModelDependencies>(),
                    sessionInteractor = `$this$factory`.get<DefaultSessionInteractor>(),
                )
            else ->
                DefaultPrireTixInStoreViewModel(
                    singleThreadDispatcher = `$this$factory`.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = `$this$factory`.get<ViewModelDependencies>(),
                    locationPermission = `$this$factory`.get<LocationPermission>(),
                    userHomeStoreInteractor = `$this$factory`.get<UserHomeStoreInteractor>(),
                    shopperAccountInteractor = `$this$factory`.get<ShopperAccountInteractor>(),
                    storeSearchResultViewModel = `$this$factory`.get<FulfillmentStoreSearchResultViewModel>(),
                )
        }
    }
}
