/*
 * Builds a view model from a Koin `Scope` according to `variant`. Variant 0 builds the composite
 * rebates list view model from two child view models, the dispatcher, shared dependencies and the
 * session interactor. Any other value builds the mutable configuration view model.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.generated.ConfigurationEnumRegistry
import com.caltano.platform.framework.config.generated.ConfigurationSealedClassRegistry
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.composite.DefaultRebatesListCompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that creates view model instances (2 types).
 */
internal class RebatesConfigViewModelFactory(
    @JvmField val variant: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The `ParametersHolder` is never read, so parameters supplied at injection time have no
     * effect. Every dependency comes from the scope, and a missing binding throws from `get`.
     */
    override fun invoke(
        `$this$factory`: Scope,
        it: ParametersHolder,
    ): Any {
        // Only 0 is matched explicitly, so every other value, such as 1, 2 or -1, builds the
        // configuration view model.
        return when (variant) {
            // Bindings are resolved in argument order, so a missing `RebatesListViewModel` stops
            // resolution before the later ones. In the other branch, the two registries are passed
            // directly rather than resolved from the scope, so Koin bindings cannot replace them.
            0 ->
                DefaultRebatesListCompositeViewModel(
                    rebatesListViewModel = `$this$factory`.get<RebatesListViewModel>(),
                    cashbackBalanceStatusViewModel = `$this$factory`.get<CashbackBalanceStatusViewModel>(),
                    singleThreadDispatcher = `$this$factory`.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = `$this$factory`.get<ViewModelDependencies>(),
                    sessionInteractor = `$this$factory`.get<DefaultSessionInteractor>(),
                )
            else ->
                DefaultMutableConfigurationViewModel(
                    dispatcher = `$this$factory`.get<CoroutineDispatcher>(viewModelDispatcher),
                    vmDeps = `$this$factory`.get<ViewModelDependencies>(),
                    configurationProvider = `$this$factory`.get<InternalConfigurationProviderImpl>(),
                    enumRegistry = ConfigurationEnumRegistry,
                    sealedClassRegistry = ConfigurationSealedClassRegistry,
                )
        }
    }
}
