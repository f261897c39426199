/*
 * Turns one two-argument function object into four factories chosen by the variant fixed at
 * construction. Three branches resolve a view model from a Koin Scope, and one draws a Compose
 * sample screen into a Composer. The receiver is cast to Scope or Composer according to the
 * branch, and the second argument is never read. Dependencies are resolved on every call, so
 * nothing is cached between invocations. The file-level suppression lifts visibility checks so the
 * sample branch can reference updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyHeadlineSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.loyalty.common.DefaultPhoneInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidDebugMenuViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.common.phone.DefaultPhoneValroVanViewModel
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class PhoneKeyFulfillmentDefinition : (Any?, Any?) -> Any? {
    // Selects what invoke() builds: 0 the phone key tile view model, 1 the sample screen,
    // 2 the debug menu view model, anything else the fulfillment store search view model.
    @JvmField
    val variant: Int

    /**
     * Ignores its argument and always selects variant 1, the sample screen.
     */
    constructor(unused: Int) {
        variant = 1
    }

    /**
     * The Byte only separates this overload from the single-Int one and is not kept.
     */
    constructor(variant: Int, marker: Byte) {
        this.variant = variant
    }

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // Variants 0, 1 and 2 have their own branches; 3, -1 or any other value builds the
        // fulfillment store search view model.
        when (variant) {
            0 -> {
                val scope = receiver as Scope
                // Resolved under the viewModelDispatcher qualifier, so it must be bound under that
                // name in the scope.
                val dispatcher: CoroutineDispatcher = scope.get(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val phoneInteractor = scope.get<DefaultPhoneInteractor>()
                val phoneNumberFormatter = scope.get<PhoneNumberFormatter>()
                val sessionInteractor = scope.get<DefaultSessionInteractor>()

                // Positional arguments that do not follow the fetch order above: the phone
                // interactor goes first and the formatter last, matching the constructor rather
                // than the lookups.
                return DefaultPhoneValroVanViewModel(
                    phoneInteractor,
                    sessionInteractor,
                    dispatcher,
                    dependencies,
                    phoneNumberFormatter
                )
            }
            1 -> {
                val composer = receiver as Composer
                // Draws the sample composable with the changed flags computed from 1 and returns
                // Unit.
                SwiftlyHeadlineSampleScreenKt.SwiftlyHeadlineSampleScreen(updateChangedFlags(1), composer)
                return Unit
            }
            2 -> {
                val scope = receiver as Scope
                // Resolves DebugMenuViewModel from the scope and wraps it, so every call builds a
                // new wrapper around whatever instance the scope returns.
                return AndroidDebugMenuViewModel(scope.get<DebugMenuViewModel>())
            }
            else -> {
                val scope = receiver as Scope
                val dispatcher: CoroutineDispatcher = scope.get(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()

                val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
                val platformLocationPermission = scope.get<LocationPermission>()
                // The search result view model is itself resolved from the scope and handed in as
                // storeSearchResultViewModel, not built here.
                val fulfillmentStoreSearchViewModel = scope.get<FulfillmentStoreSearchResultViewModel>()
                val userHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
                val cartInteractor = scope.get<CartInteractor>()

                // Named arguments, so the fetch order above need not match the parameter order.
                return DefaultFulfillmentStoreSearchScreenViewModel(
                    storeSearchResultViewModel = fulfillmentStoreSearchViewModel,
                    locationPermission = platformLocationPermission,
                    shopperAccountInteractor = shopperAccountInteractor,
                    userHomeStoreInteractor = userHomeStoreInteractor,
                    cartInteractor = cartInteractor,
                    viewModelDependencies = dependencies,
                    singleThreadDispatcher = dispatcher
                )
            }
        }
    }
}
