/*
 * Builds a Koin module declaration through createArchitectureDi. It holds an Android
 * token-override view model, plus factories for the fulfillment store-search results view model
 * and the CPG offers list view model. Each definition resolves its collaborators from the graph
 * only when it is requested, so every requested type must already be bound in a loaded module. A
 * missing binding makes Koin throw at that moment.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOffersListViewModel
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

internal val supportLoyaltyFulfillmentImplementationModule: ModuleDeclaration =
    createArchitectureDi(
        platformSpecificExtension = {
            viewModel {
                // Declared with Koin's viewModel DSL rather than factory, so the wrapper is held
                // in the Android ViewModel store of its owner and survives configuration changes
                // there.
                AndroidTokenOverrideViewModel(get<TokenOverrideViewModel>())
            }
        },
        viewModels = {
            factory {
                // The dispatcher lookup uses the viewModelDispatcher qualifier, so an unqualified
                // CoroutineDispatcher binding would not satisfy it. Being a factory, each request
                // builds a new view model.
                DefaultFulfillmentStoreSearchResultViewModel(
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                    systemTimeProvider = get<SystemTimeProvider>(),
                    storeLocatorInteractor = get<StoreLocatorInteractor>(),
                    currentLocationInteractor = get<CurrentLocationInteractor>(),
                    userHomeStoreInteractor = get<UserHomeStoreInteractor>(),
                    locationPermission = get<LocationPermission>(),
                )
            }
            factory {
                // Rebates and session interactors are requested by their Default concrete types,
                // so a binding made only under an interface type would not resolve here.
                DefaultCpgOffersListViewModel(
                    rebatesInteractor = get<DefaultRebatesInteractor>(),
                    sessionInteractor = get<DefaultSessionInteractor>(),
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                )
            }
        },
    )
