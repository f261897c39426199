/*
 * Declares two Koin module declarations with createArchitectureDi. addressSupportModule has
 * factories for the delivery-address input view model and the CPG offer details view model.
 * supportDebugMenuImplDi has one navigation factory for the debug menu router. The view models
 * take the dispatcher bound under viewModelDispatcher, while the router takes the one under
 * uiDispatcher. The router factory builds the router and then registers two navigation event
 * handlers on it, so every resolved router already carries them.
 */
package app.loyalty.di

import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationEvent
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationRouter
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.ModuleDeclaration

/**
 * Both factories inject another view model into the one they build, so
 * SuggestedDeliveryAddressViewModel and BraleVoViewModel each need their own binding.
 */
internal val addressSupportModule =

    createArchitectureDi(
        viewModels = {
            factory {
                // The suggested-address view model is resolved afresh each time this factory runs.
                // Whether it is shared depends on how that type is bound.
                DefaultInputDeliveryAddressViewModel(
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                    shopperAddressInteractor = get<DefaultShopperAddressInteractor>(),
                    suggestedDeliveryAddressViewModel = get<SuggestedDeliveryAddressViewModel>(),
                )
            }
            factory {
                // Only the rebates interactor is fetched here, by its Default concrete type,
                // alongside the injected BraleVoViewModel.
                DefaultCpgOfferDetailsViewModel(
                    braleVoViewModel = get<BraleVoViewModel>(),
                    rebatesInteractor = get<DefaultRebatesInteractor>(),
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                )
            }
        }
    )

// region Navigation
internal val supportDebugMenuImplDi: ModuleDeclaration =
    createArchitectureDi(
        navigation = {
            factory {
                // The router runs on the uiDispatcher-qualified dispatcher. It is given
                // EmptyNavigationResult as its result object.
                DebugMenuNavigationRouter(
                    singleThreadDispatcher = get<CoroutineDispatcher>(uiDispatcher),
                    navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
                    tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>(),
                    screenNavigationTracker = get<ScreenNavigationTrackerImpl>(),
                    navigationRouterResult = EmptyNavigationResult,
                ).apply {
                    // The { get() } lambda resolves its target lazily, when the router invokes it,
                    // with the type inferred from registerNavigationHandler's expected return. A
                    // binding that is absent only fails when this event is handled.
                    registerNavigationHandler(
                        TordaTecToolNavigationEvent.LoadTordaTecToolScreen::class,
                        { get() },
                    )
                    // Registration runs inside apply, before the factory returns, so callers never
                    // see a router without this handler.
                    registerNavigationHandler(
                        LanraRelNavigationEvent.LoadLanraRelScreen::class,
                        { get() },
                    )
                }
            }
        },
    )
// endregion
