/*
 * Builds one of three view models from a Koin `Scope`, chosen by `variant`: the CPG offers
 * composite widget, the debug menu, or the saved delivery addresses. Each branch resolves the
 * dispatcher under the `viewModelDispatcher` qualifier and the shared `ViewModelDependencies`,
 * then adds its own interactors or child view models.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.widget.DefaultCpgOffersListCompositeWidgetViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates view model instances (3 types).
 */
internal class ShopperViewModelFactory(
    @JvmField val variant: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The `ParametersHolder` is ignored, so callers cannot pass per-request values. Every input
     * comes from scope bindings, and any missing binding makes `get` throw.
     */
    override fun invoke(
        `$this$factory`: Scope,
        it: ParametersHolder,
    ): Any {
        // Only 0 and 1 are matched explicitly, so any other value, such as 2 or -3, builds the
        // saved addresses view model.
        return when (variant) {
            // The widget wraps a `CpgOffersListViewModel` resolved from the same scope, and the
            // reward points interactor is resolved by its concrete type.
            0 ->
                DefaultCpgOffersListCompositeWidgetViewModel(
                    singleThreadDispatcher = `$this$factory`.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = `$this$factory`.get<ViewModelDependencies>(),
                    cpgOffersListViewModel = `$this$factory`.get<CpgOffersListViewModel>(),
                    rewardPointsInteractor = `$this$factory`.get<DefaultRewardPointsInteractor>(),
                )
            // All three `MutableConfigurationViewModel` arguments are resolved by the same type
            // with no qualifier. They therefore come from one binding and are identical if that
            // binding is a single. `DebugToolsViewModel` is resolved by its interface type, so
            // whichever binding provides that type is used.
            1 ->
                DefaultDebugMenuViewModel(
                    singleThreadDispatcher = `$this$factory`.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = `$this$factory`.get<ViewModelDependencies>(),
                    internalConfigurationProvider = `$this$factory`.get<InternalConfigurationProviderImpl>(),
                    featureFlagsViewModel = `$this$factory`.get<MutableConfigurationViewModel>(),
                    appConfigurationViewModel = `$this$factory`.get<MutableConfigurationViewModel>(),
                    internalConfigurationViewModel = `$this$factory`.get<MutableConfigurationViewModel>(),
                    debugToolsViewModel = `$this$factory`.get<DebugToolsViewModel>(),
                )
            else ->
                DefaultDeliverySavedAddressesViewModel(
                    singleThreadDispatcher = `$this$factory`.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = `$this$factory`.get<ViewModelDependencies>(),
                    shopperAddressInteractor = `$this$factory`.get<DefaultShopperAddressInteractor>(),
                )
        }
    }
}
