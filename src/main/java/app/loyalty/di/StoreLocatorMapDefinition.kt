/*
 * Chooses, by the variant fixed at construction, between two view models resolved from a Koin
 * Scope and a Compose sample screen drawn into a Composer. Variant 0 builds the wallet about view
 * model, variant 1 the coupon card sample screen, and anything else the store locator map view
 * model. The receiver is cast to match the branch, and the second argument is ignored. Each call
 * resolves its dependencies anew from the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyHCouponCardSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.wallet.about.DefaultWalletAboutViewModel
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.android.AndroidMapDirections
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class StoreLocatorMapDefinition : (Any?, Any?) -> Any? {
    // Selects what invoke() builds: 0 the wallet about view model, 1 the sample screen,
    // anything else the store locator map view model.
    @JvmField
    val variant: Int

    /**
     * Ignores its argument and always selects variant 1, the sample screen.
     */
    constructor(unused: Int) {
        variant = 1
    }

    /**
     * The Byte only keeps this overload distinct and is not stored.
     */
    constructor(variant: Int, marker: Byte) {
        this.variant = variant
    }

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // Values other than 0 and 1, such as 2, reach the map view model branch.
        when (variant) {
            0 -> {
                val scope = receiver as Scope
                val coroutineDispatcher: CoroutineDispatcher = scope.get(viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()

                // Needs only the dispatcher and shared view model dependencies, the smallest set
                // among these branches.
                return DefaultWalletAboutViewModel(
                    singleThreadDispatcher = coroutineDispatcher,
                    dependencies = dependencies
                )
            }
            1 -> {
                val composer = receiver as Composer
                // Draws the coupon card sample with the changed flags computed from 1 and returns
                // Unit.
                SwiftlyHCouponCardSampleScreenKt.SwiftlyHCouponCardSampleScreen(updateChangedFlags(1), composer)
                return Unit
            }
            else -> {
                // A non-Scope receiver throws ClassCastException before any lookup runs.
                val scope = receiver as Scope
                val coroutineDispatcher: CoroutineDispatcher = scope.get(viewModelDispatcher)
                // Several lookups here omit the type argument, so the declared variable type alone
                // decides which binding Koin returns.
                val systemTimeProvider: SystemTimeProvider = scope.get()
                val dependencies = scope.get<ViewModelDependencies>()
                val locationPermission: LocationPermission = scope.get()
                val currentLocationInteractor: CurrentLocationInteractor = scope.get()
                val userHomeStoreInteractor: UserHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
                val storeLocatorInteractor: StoreLocatorInteractor = scope.get()
                val cartInteractor: CartInteractor = scope.get<CartInteractor>()
                val accountInteractor: ShopperAccountInteractor = scope.get()
                val mapDirections: AndroidMapDirections = scope.get()
                // Ten positional arguments; their order must match the constructor exactly, since
                // swapping two of the same type would compile unnoticed.
                return DefaultStoreLocatorMapViewModel(
                    coroutineDispatcher,
                    systemTimeProvider,
                    dependencies,
                    locationPermission,
                    currentLocationInteractor,
                    userHomeStoreInteractor,
                    storeLocatorInteractor,
                    cartInteractor,
                    accountInteractor,
                    mapDirections,
                )
            }
        }
    }
}
