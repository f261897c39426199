/*
 * Replaces only storeDetail on a NoLoyaltyCardModelState with the captured store and keeps every
 * other field; any other input throws ClassCastException.
 */
package app.identity.noloyalty

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState

class NoLoyaltyCardStoreUpdate(
    val store: StoreDetailV2
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any =
        (value as NoLoyaltyCardModelState).copy(storeDetail = store)
}
