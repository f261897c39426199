/*
 * Builds one of three things from a single two-argument function object, chosen by the variant
 * fixed at construction. Two variants resolve a view model from a Koin Scope: the BraleVo one or
 * the store details one. The third draws a Compose sample screen into a Composer. invoke() casts
 * the receiver to whichever of those two types the branch needs and never reads the second
 * argument. Every dependency is pulled from the scope at call time, so each invocation yields a
 * new view model wired to what the scope currently provides. The file-level suppression lifts
 * visibility checks so the sample branch can reference updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyHProductCardSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.bralevo.DefaultBraleVoViewModel
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.android.AndroidLanguageFormatter
import com.caltano.platform.util.android.AndroidMapDirections
import com.caltano.platform.util.android.AndroidPhoneNumberAction
import com.caltano.platform.util.phone.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class BraleVoStoreDetailsDefinition : (Any?, Any?) -> Any? {
    // Selects what invoke() builds: 0 the receipt scan view model, 1 the sample screen,
    // anything else the store details view model.
    @JvmField
    val variant: Int

    /**
     * The single-Int overload ignores its argument and always selects variant 1, the sample
     * screen.
     */
    constructor(unused: Int) {
        variant = 1
    }

    /**
     * Used for every other variant; the Byte only keeps this signature apart from the single-Int
     * one and is not stored.
     */
    constructor(variant: Int, marker: Byte) {
        this.variant = variant
    }

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // Any variant other than 0 or 1 falls to the else branch, so 2 and -3 both build the store
        // details view model.
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if a Composer or null arrives here, so
                // variant 0 and the else branch require a Koin Scope receiver.
                val scope = receiver as Scope
                // Looked up under the viewModelDispatcher qualifier, not by type alone, so it
                // picks that specific dispatcher binding.
                val coroutineDispatcher: CoroutineDispatcher = scope.get(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val accountInteractor = scope.get<ShopperAccountInteractor>()
                val rebatesInteractor = scope.get<DefaultRebatesInteractor>()
                // Each get runs in order and throws if the scope has no matching definition, so a
                // missing binding aborts before any view model is constructed.
                val braleVoInteractor = scope.get<DefaultBraleVoInteractor>()

                // Arguments are positional here, so they must stay in the constructor's parameter
                // order.
                return DefaultBraleVoViewModel(
                    coroutineDispatcher,
                    dependencies,
                    accountInteractor,
                    rebatesInteractor,
                    braleVoInteractor
                )
            }
            1 -> {
                val composer = receiver as Composer
                // Calls the sample composable directly with the changed flags computed from 1,
                // then returns Unit because a Composer-driven call produces no value.
                SwiftlyHProductCardSampleScreenKt.SwiftlyHProductCardSampleScreen(updateChangedFlags(1), composer)
                return Unit
            }
            else -> {
                // Same Scope cast as variant 0; this branch resolves fifteen dependencies before
                // constructing anything.
                val scope = receiver as Scope
                val coroutineDispatcher: CoroutineDispatcher = scope.get(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val accountInteractor: ShopperAccountInteractor = scope.get<ShopperAccountInteractor>()
                // No type argument is given, so Koin's reified get uses the declared variable type
                // as the lookup key.
                val systemTimeProvider: SystemTimeProvider = scope.get()
                val phoneNumberFormatter: PhoneNumberFormatter = scope.get()
                val userHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
                val defaultStoreDetailInteractor = scope.get<DefaultStoreDetailInteractor>()
                val cartInteractor = scope.get<CartInteractor>()
                val languageFormatter = scope.get<AndroidLanguageFormatter>()
                val locationPermission = scope.get<LocationPermission>()
                val currentLocationInteractor = scope.get<CurrentLocationInteractor>()
                val storeLocatorInteractor = scope.get<StoreLocatorInteractor>()
                val androidMapDirections = scope.get<AndroidMapDirections>()
                val androidPhoneNumberAction = scope.get<AndroidPhoneNumberAction>()
                val sessionInteractor = scope.get<DefaultSessionInteractor>()

                // Named arguments let the resolution order above differ from the parameter order:
                // sessionInteractor is fetched last yet passed third.
                return DefaultStoreDetailsViewModelV2(
                    singleThreadDispatcher = coroutineDispatcher,
                    viewModelDependencies = dependencies,
                    sessionInteractor = sessionInteractor,
                    shopperAccountInteractor = accountInteractor,
                    storeDetailInteractor = defaultStoreDetailInteractor,
                    userHomeStoreInteractor = userHomeStoreInteractor,
                    systemTimeProvider = systemTimeProvider,
                    phoneNumberFormatter = phoneNumberFormatter,
                    cartInteractor = cartInteractor,
                    languageFormatter = languageFormatter,
                    locationPermission = locationPermission,
                    currentLocationInteractor = currentLocationInteractor,
                    storeLocatorInteractor = storeLocatorInteractor,
                    mapDirections = androidMapDirections,
                    phoneNumberAction = androidPhoneNumberAction
                )
            }
        }
    }
}
