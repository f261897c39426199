/*
 * Selects a fixed mapping by kind. Kind 0 sets the store list of a store search result state to
 * null, kind 1 turns off the sign-in screen's hide-UI-and-loading flag, and all other kinds return
 * Unit.
 */
package app.callbacks2

import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

class StoreSearchMappingAction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FulfillmentStoreSearchResultModelState).copy(stores = null)
        1 -> (value as SignInWithPhoneModelState).copy(
            shouldHideUIAndShowLoading = false,
        )
        2 -> Unit
        // The String cast still runs, so a non-String argument throws even though the value is
        // never used.
        3 -> (value as String).let { Unit }
        else -> (value as String).let { Unit }
    }
}
