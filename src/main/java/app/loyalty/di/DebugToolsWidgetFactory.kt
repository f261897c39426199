/*
 * Runs one of four jobs, chosen by the fixed `variant`, behind a single untyped two-argument
 * function. Variant 1 treats the arguments as a Compose `Composer` and changed-flags `Int` and
 * recomposes the image sample screen. Variants 0 and 2 treat the first argument as a Koin `Scope`
 * and build view models from its bindings. Any other value resolves a repository and returns a new
 * interactor. The file-level suppression lets the file use members that are normally hidden, such
 * as the imported `updateChangedFlags`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.compose.lanrarel.ui.SwiftlyImageSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugToolsViewModel
import com.caltano.platform.feature.identity.data.DefaultAnonymousStoreRepository
import com.caltano.platform.feature.identity.domain.DefaultAnonymousStoreInteractor
import com.caltano.platform.feature.inbox.debug.DebugAirshipChannelProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.widget.DefaultRebatesWidgetViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Factory that creates view model and interactor instances, or recomposes the image sample screen.
 */
internal class DebugToolsWidgetFactory(
    @JvmField val variant: Int,
    marker: Byte,
) : Function2<Any?, Any?, Any?> {
    // Always selects the image sample screen; the argument is not used.
    internal constructor(ignored: Int) : this(variant = 1, marker = 0)

    /**
     * The caller must pass arguments that match the variant. A mismatch fails with
     * ClassCastException at the first cast, before anything is resolved or drawn.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // `variant` is set once at construction, so each instance always takes the same branch.
        // The secondary constructor always yields branch 1.
        return when (variant) {
            1 -> {
                val composer = p1 as @ParameterName(name = "\$composer") Composer
                // This cast only checks that the second argument is an `Int`. Its value is not
                // read, and the screen gets `updateChangedFlags(1)` instead.
                p2 as @ParameterName(name = "\$changed") Int
                SwiftlyImageSampleScreenKt.SwiftlyImageSampleScreen(updateChangedFlags(1), composer)
                // `Unit` is returned because recomposition produces no value, while the function
                // type still requires a result.
                Unit
            }
            // `p1` is cast to `Scope` once, and the later `p1.get` calls rely on the smart cast.
            // The dispatcher is looked up under the `viewModelDispatcher` qualifier, not as an
            // unqualified binding.
            0 ->
                DefaultRebatesWidgetViewModel(
                    singleThreadDispatcher = (p1 as @ParameterName(name = "\$this\$factory") Scope).get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = p1.get<ViewModelDependencies>(),
                    cashbackBalanceStatusViewModel = p1.get<CashbackBalanceStatusViewModel>(),
                    rebatesListViewModel = p1.get<RebatesListViewModel>(),
                )
            // These arguments are positional, so their order must match the constructor's
            // parameter order.
            2 ->
                DefaultDebugToolsViewModel(
                    (p1 as @ParameterName(name = "\$this\$factory") Scope).get<CoroutineDispatcher>(viewModelDispatcher),
                    p1.get<ViewModelDependencies>(),
                    p1.get<DefaultSessionInteractor>(),
                    p1.get<AndroidEnvironmentSwitcher>(),
                    p1.get<DebugAirshipChannelProvider>(),
                    p1.get<InternalConfigurationProviderImpl>(),
                )
            else -> {
                // The repository is resolved so that a missing binding fails here; the interactor takes no arguments.
                (p1 as @ParameterName(name = "\$this\$single") Scope).get<DefaultAnonymousStoreRepository>()
                // The resolved repository is discarded, and only this newly built interactor is
                // returned.
                DefaultAnonymousStoreInteractor()
            }
        }
    }
}
