/*
 * Packs three unrelated operations into one Function1, so a single instance can stand where a
 * lambda is expected. The type given at construction picks the private overload. The payload and
 * the call argument are cast to that overload's parameters on each call. A wrong pairing fails
 * with ClassCastException when called, not when constructed.
 */
package app.consent

import app.daldavan.WalletMenuOrConsentProvider
import com.caltano.platform.di.clearables
import com.caltano.platform.feature.consentmanagement.DefaultConsentManager
import com.caltano.platform.feature.consentmanagement.external.ConsentManagerNativeSdk
import com.caltano.platform.feature.consentmanagement.koin.AndroidConsentManagementKoinModuleProvider
import com.caltano.platform.feature.consentmanagement.koin.ConsentManagerSetSingleDefinition
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenIntent
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Type 0 registers the consent singletons in a Koin module, type 1 sends a search
 * intent for a query, and any other type marks a flyer coupon state as failed.
 */
class ConsentModuleFunction(
    val payload: Any?,
    val type: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (type) {
            // Types 0 and 1 return Unit, so callers get Unit there. Only the last branch yields a
            // new FlyerCouponModelState.
            0 -> invoke(payload as AndroidConsentManagementKoinModuleProvider, p1 as Module)
            1 -> invoke(payload as DefaultSearchScreenViewModel, p1 as String)
            else -> invoke(payload as Error?, p1 as FlyerCouponModelState)
        }
    }

    private fun invoke(provider: AndroidConsentManagementKoinModuleProvider, module: Module) {
        // Both registrations are singles, so Koin builds each instance once, on first request. The
        // generic type argument of this cast is not checked at runtime.
        module.single<ConsentManagerNativeSdk>(definition = WalletMenuOrConsentProvider(provider) as Definition<ConsentManagerNativeSdk>)
        module.single<DefaultConsentManager>(definition = ConsentManagerSetSingleDefinition(clearables))
    }

    private fun invoke(vm: DefaultSearchScreenViewModel, query: String) {
        vm.onIntent(SearchScreenIntent.OnSearchPressed(query))
    }

    /**
     * Marks loading as Failed and stores the error, even when it is null. It also clears
     * claimingErrorCoupon; every other field is carried over by copy.
     */
    private fun invoke(error: Error?, state: FlyerCouponModelState): FlyerCouponModelState =
        state.copy(
            commonState = state.commonState.copy(
                dataLoadState = LoadState.Failed,
                error = error,
            ),
            claimingErrorCoupon = false,
        )
}
